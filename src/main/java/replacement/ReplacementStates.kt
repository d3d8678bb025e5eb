package replacement

import prompts.BiometricPrompts

/** A way to log in that replaces the password (a biometric or the device credential). */
sealed class ReplacementOption

/** Replacement is locked after too many attempts. */
object ReplacementLocked : BiometricPrompts()

/** The replacement key was invalidated (the device's biometrics changed). */
object ReplacementInvalidated : BiometricPrompts()
