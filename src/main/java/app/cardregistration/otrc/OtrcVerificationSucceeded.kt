package app.cardregistration.otrc

/**
 * The entered OTRC was verified.
 */
object OtrcVerificationSucceeded : OtrcInputViewEffect()
