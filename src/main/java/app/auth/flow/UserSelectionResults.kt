package app.auth.flow

/** The server rejected the email address itself. */
object InvalidEmail : UserSelectionResult()

/** The email address matches no user to select. */
object NoUserSelected : UserSelectionResult()
