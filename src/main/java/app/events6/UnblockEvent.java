package app.events6;

/**
 * Event the unblock screen sends its view model: one of UnblockButtonClick, UnblockBiometricsSucceeded,
 * UnblockBiometricsFailed.
 */
public interface UnblockEvent {
}
