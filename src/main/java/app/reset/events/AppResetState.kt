package app.reset.events

/**
 * State of the app reset screen: AppResetViewModel publishes it, ObdaLinActivity renders it.
 * AppResetFailed is the failed state.
 */
interface AppResetState

/** The reset waits for the user's confirmation (the first state). */
object ResetConfirmation : AppResetState

/** The reset runs. */
object Resetting : AppResetState

/** The soft reset is done. */
object ResetDone : AppResetState
