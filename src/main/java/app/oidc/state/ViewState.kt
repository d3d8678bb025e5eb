package app.oidc.state

/** State of the ask-for-replacement sheet that StateViewModel publishes. */
sealed class ViewState

/** The sheet is shown and waits for the user. */
object Shown : ViewState()

/** The biometric replacement is being activated. */
object Loading : ViewState()

/** The user's choice is applied; the screen finishes with RESULT_OK. */
object Done : ViewState()
