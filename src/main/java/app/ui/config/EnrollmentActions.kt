package app.ui.config

/** The PIN screen is shown: starts validation or PIN entry (see EnrollmentActionHandler). */
data object ScreenReadyAction : EnrollmentAction

/** The validation step is done and PIN entry opens. */
data object ScreenOpenedAction : EnrollmentAction

/** Leaves the flow: the screen closes. */
data object BackAction : EnrollmentAction

/** Steps back inside the flow, from confirmation or an error to PIN entry. */
data object NavigateBackAction : EnrollmentAction

/** Forgets the PIN entered so far. */
data object ClearInputAction : EnrollmentAction
