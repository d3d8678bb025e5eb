package app.logout2

/** Where the logout of LogoutViewModel stands. */
interface LogoutState

/** No logout started yet. */
object ScrollCallback : LogoutState

/** The logout is running. */
object BooleanCheck : LogoutState

/** The logout has finished. */
object DetailsEffect : LogoutState
