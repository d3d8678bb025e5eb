package logout

/** State of the logout screen, as LogoutViewModel publishes it and LogoutActivity renders it. */
interface LogoutState

/** The user is asked to confirm the logout (the first state). */
object LogoutConfirmation : LogoutState

/** The logout is running. */
object LoggingOut : LogoutState

/** The logout is done. */
object LoggedOut : LogoutState
