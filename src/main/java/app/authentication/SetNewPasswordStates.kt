package app.authentication

// States of the set-new-password flow without data. StateCollector (kind 16) renders each on
// SetNewPasswordActivity; AuthenticationViewModel emits them (under its own names, see its imports).

/** Nothing happened yet: the screen changes nothing. */
object Idle : AuthResult()

/** The new password was accepted: both fields are cleared and the OTP sheet opens. */
object PasswordsCleared : AuthResult()

/** A request runs: the screen shows its loading text. */
object Submitting : AuthResult()

/** The password step went through and more is to come: the form is reset. */
object PasswordSetSucceeded : AuthResult()

/** The new password is set: the screen opens its success screen and finishes. */
object SetNewPasswordSucceeded : AuthResult()

/** Sending the code again failed: the screen shows its resend-failed message. */
object ResendFailed : AuthResult()

/** The reset token is no longer valid: the screen finishes with the token-expired result. */
object TokenExpired : AuthResult()

/** The code was sent again: the form is reset. */
object Resent : AuthResult()

/** The screen shows its OTP information message. */
object OtpInfoShown : AuthResult()

/** The entered code was not accepted: the OTP input is cleared and a message shows. */
object ResendRequested : AuthResult()

/** The OTP step starts over: the OTP input shows again with the OTP-reset message. */
object OtpReset : AuthResult()

/** The OTP step is over: the OTP sheet closes. */
object SheetDismissed : AuthResult()

/** The form goes back to its start: the inputs are enabled again. */
object Reset : AuthResult()
