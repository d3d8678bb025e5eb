package mellenix.mastercard

import android.net.Uri

/** The user's answer on the consent screen. */
enum class AuthDecision { ACCEPTED, DECLINED }

/** The consent screen returned with a decision. */
class AuthDecisionEvent(@JvmField val decision: AuthDecision)

/** Whether consent is asked for, and the decision once given. */
class AuthRequestState(@JvmField var accepted: Boolean) {
    @JvmField
    var decision: AuthDecision? = null
}

/** An enrollment request with its consent state (the view model's name for it). */
class SettingsState(@JvmField val authRequest: AuthRequestState)

/** The browser returned the enrollment result uri (the view model's name for it). */
class KeyManager(@JvmField val uri: Uri)

/** The state before any event: the plain screen. */
val WaitingForWorks: InfoListener
    get() = Dismissed.INSTANCE
