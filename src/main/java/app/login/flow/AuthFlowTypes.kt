package app.login.flow

import authresult.ReplacementAuthResult
import state.CipherState

// The view states, steps and actions that AuthViewModel.kt and ActionProcessor.kt use and that the
// Java classes of this package don't hold, written from those two files' own use.

/** Default login succeeded without asking for the replacement: the login ends for [username]. */
data class FallbackLoginEvent(val username: String) : ViewState()

/** The replacement (biometric) login finished for [username]. */
data class ReplacementCompletedEvent(val username: String) : ViewState()

/** The replacement is being initialized (loading the key state). */
object InitializingResult : ReplacementAuthResult()

/** The replacement is ready: the biometric prompt can be shown. */
object ReadyCallback : ReplacementAuthResult()

/** The refresh through the replacement is running. */
object AuthenticatingResult : ReplacementAuthResult()

/** Where one authentication attempt stands: started, accepted, or failed with a message. */
sealed class AuthStep
object AuthStarted : AuthStep()
object AuthAccepted : AuthStep()
data class AuthFailed(val title: String?, val message: String?) : AuthStep()

/** Where one confirmation stands. */
enum class ConfirmStep { STARTED, ACCEPTED }

object Authenticated : ViewState()
data class Authenticating(val step: AuthStep) : ViewState()
data class Confirming(val step: ConfirmStep) : ViewState()
object Confirmed : ViewState()
object Closed : ViewState()
object Finished : ViewState()

/** A login that runs for a given reference. */
sealed class ReferenceLoginState : ViewState() {
    abstract val reference: String
}
data class ReferenceAuthenticated(override val reference: String) : ReferenceLoginState()
data class ReferenceAuthenticating(override val reference: String, val step: AuthStep) : ReferenceLoginState()
data class ReferenceConfirming(override val reference: String, val step: ConfirmStep) : ReferenceLoginState()
data class ReferenceConfirmed(override val reference: String) : ReferenceLoginState()

/**
 * A login through the replacement, for a reference that names the user. It is never in a
 * default-login step, so [flowState] matches none.
 */
sealed class ReplacementLoginState : ViewState() {
    abstract val reference: String
    val username: String get() = reference
    val flowState: CipherState get() = NoDefaultLoginStep

    private object NoDefaultLoginStep : CipherState()
}
data class ReplacementAuthenticated(override val reference: String) : ReplacementLoginState()
data class ReplacementAuthenticating(override val reference: String, val step: AuthStep) : ReplacementLoginState()
data class ReplacementOffered(override val reference: String) : ReplacementLoginState()
data class ReplacementResult(override val reference: String, val outcome: ReplacementOutcome) : ReplacementLoginState()

/** How an offered replacement ended. */
sealed class ReplacementOutcome
object ReplacementDeclined : ReplacementOutcome()
object ReplacementTimedOut : ReplacementOutcome()
object ReplacementNotUsable : ReplacementOutcome()
