package app.logout2

/**
 * The one intent of the logout screen: log out (LogoutRunner).
 */
object LogoutIntent
