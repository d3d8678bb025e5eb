package app.event

// The login flow's states that carry no data.

/** Nothing happened yet. */
object Idle : AuthEvent()

/** Credentials are being checked; earlier errors are cleared. */
object InitialViewState : AuthEvent()

/** The credentials were wrong. */
object WrongCredentialsShown : AuthEvent()

/** The flow went back to its start. */
object Reloaded : AuthEvent()

/** The login is done. */
object Completed : AuthEvent()

/** The user declined the change of identity. */
object IdentityChangeDeclined : AuthEvent()

/** A login is asked for: the start state, in which the form shows and takes credentials. */
typealias LoginRequested = Idle

/** A login is asked for again after the credentials were wrong. */
typealias LoginRetryRequested = WrongCredentialsShown
