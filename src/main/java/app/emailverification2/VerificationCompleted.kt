package app.emailverification2

/**
 * Navigation state of the email verification screen once the code is verified: the screen moves
 * on to the verified screen.
 */
object VerificationCompleted : SettingsState {
    override fun toString(): String = "VerificationCompleted"
}
