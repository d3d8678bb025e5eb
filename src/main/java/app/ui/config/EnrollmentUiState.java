package app.ui.config;

/**
 * State of the PIN change screen: one of EnterPin, InvalidPinFormat, PinChangeFailedRemotely, PinDoesNotMatch.
 */
public interface EnrollmentUiState {
}
