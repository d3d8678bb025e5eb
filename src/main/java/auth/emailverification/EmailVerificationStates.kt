package auth.emailverification

/** The code entry is shown (the starting state). */
object EmailVerificationShown : EmailVerificationResult()

/** The user cancelled; the screen closes without a result. */
object EmailVerificationCancelled : EmailVerificationResult()

/** A new code is being requested. */
object EmailOtpRequestStarted : EmailVerificationResult()

/** The entered code is being verified. */
object LoadingShown : EmailVerificationResult()

/** The entered code was wrong; the input is marked and a resend is offered. */
object OtpErrorShown : EmailVerificationResult()

/** The flow cannot go on here (no user found, too many wrong codes): a general error shows. */
object MessageShown : EmailVerificationResult()
