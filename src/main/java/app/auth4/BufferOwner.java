package app.auth4;

/**
 * The local-authentication setting of the card-credentials screen; EnabledLocalAuthentication is
 * its one form.
 */
public interface BufferOwner {
}
