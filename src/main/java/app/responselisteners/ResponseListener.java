package app.responselisteners;

/**
 * Implemented by TpmwHolder; declares no members.
 */
public interface ResponseListener {
}
