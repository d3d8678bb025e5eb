package app.ui.config

/** The device check runs before PIN entry. */
data object LoadingState : EnrollmentUiState

/** Waiting: the device is not secure, so PIN entry does not open yet. */
data object IdleState : EnrollmentUiState

/** The flow was left; the screen closes. */
data object ClosedState : EnrollmentUiState

/** The entered PIN is accepted and has to be confirmed. */
data object InputAcceptedState : EnrollmentUiState

/** The confirmed PIN is being sent. */
data object SubmittingState : EnrollmentUiState

/** The new PIN was accepted by the backend. */
data object SubmitSucceededState : EnrollmentUiState
