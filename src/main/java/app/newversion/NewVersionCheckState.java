package app.newversion;

/**
 * State of the new version check: one of Loading, MandatoryUpdateRequired, NewVersionCheckError, Success.
 */
public interface NewVersionCheckState {
}
