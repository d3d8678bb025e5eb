package oidcauth

import errors.Failure
import prompts.BiometricPrompts
import replacement.ReplacementOption

/** State of the authentication screen: which step it shows and how a step ended. */
sealed class AuthenticationState

/** The flow starts again: every fragment is removed and the login restarts. */
object AuthReset : AuthenticationState()

/** A step failed with [failure]. */
class AuthFailed(@JvmField val failure: Failure) : AuthenticationState()

/** The login step is shown. */
object AuthLoginShown : AuthenticationState()

/** The login step ended with [outcome]. */
class AuthLoginResult(@JvmField val outcome: BiometricPrompts) : AuthenticationState()

/** The replacement step shows [replacement]. */
class AuthReplacementShown(@JvmField val replacement: ReplacementOption) : AuthenticationState()

/** Authentication succeeded. */
object AuthCompleted : AuthenticationState()

/** The login of the replacement flow is shown. */
object AuthReplacementLoginShown : AuthenticationState()

/** The user picks one of two replacement options. */
class AuthReplacementOptions(@JvmField val first: ReplacementOption, @JvmField val second: ReplacementOption) : AuthenticationState()

/** Replacement can't be used, for [reason] (locked or invalidated). */
class AuthReplacementUnavailable(@JvmField val reason: BiometricPrompts) : AuthenticationState()

/** The replacement step ended with [reason]. */
class AuthReplacementResult(@JvmField val reason: AuthReplacementOutcome) : AuthenticationState()

/** The replacement flow succeeded. */
object AuthReplacementCompleted : AuthenticationState()

/** The default login is shown. */
object AuthDefaultLoginShown : AuthenticationState()

/** The default flow offers two replacement options. */
class AuthDefaultReplacementOptions(@JvmField val first: ReplacementOption, @JvmField val second: ReplacementOption) : AuthenticationState()

/** The default flow shows [replacement]. */
class AuthDefaultReplacementShown(@JvmField val replacement: ReplacementOption) : AuthenticationState()

/** The default flow succeeded. */
object AuthDefaultCompleted : AuthenticationState()

/** The screen closes without a result. */
object AuthClosed : AuthenticationState()

/** The login needs a one-time password next. */
object AuthOtpRequired : BiometricPrompts()

/** The login has to start again. */
object AuthRestart : BiometricPrompts()

/** The login was refused; [title] and [message] are shown. */
class AuthLoginFailure(@JvmField val title: String, @JvmField val message: String) : BiometricPrompts()

/** How the replacement step ended. */
sealed class AuthReplacementOutcome

/** Try the login again. */
object AuthRetry : AuthReplacementOutcome()

/** The device credential must confirm the replacement. */
object AuthDeviceCredentialRequired : AuthReplacementOutcome()

/** A biometric prompt bound to [cipher] must confirm the replacement. */
class AuthBiometricRequired(@JvmField val cipher: javax.crypto.Cipher) : AuthReplacementOutcome()

/** Replacement is not possible now; the login starts again. */
object AuthRetryLater : AuthReplacementOutcome()

/** The replacement failed with [failure]. */
class AuthReplacementError(@JvmField val failure: Failure) : AuthReplacementOutcome()

/** The steps the authentication state machine moves to. */
object AuthOtpStep

object AuthBiometricStep

/** The login's submit step. */
object AuthLoginStep

/** Takes the authentication screen to a step. */
interface AuthStepMachine {
    fun transitionTo(step: Any)
}
