package app.logout2

/** The user's intent on the logout screen: log out (LogoutRunner runs it). */
object LogoutIntent
