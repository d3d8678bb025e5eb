package app.events6;

/**
 * Event the block screen sends its view model: one of BlockButtonClick, BlockBiometricsSucceeded,
 * BlockBiometricsFailed.
 */
public interface BlockEvent {
}
