package session3

import app.identity6.ActivateCoroutine
import app.identity6.AuthReplacementRepository
import app.identity6.ClearReplacementDeferralCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The replacement sheet's clicks: LOAD enrolls the biometric replacement, REFRESH declines it. */
enum class StateAction { LOAD, REFRESH }

/** StateCollectStep's names for the two clicks. */
val activationState = StateAction.LOAD
val clearState = StateAction.REFRESH

/** Clears the replacement deferral on the repository's dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun AuthReplacementRepository.clearReplacement() {
    withContext(dispatcher, ClearReplacementDeferralCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

/** Activates the replacement on the repository's dispatcher; Success with the state or Failed. */
@Suppress("UNCHECKED_CAST")
suspend fun AuthReplacementRepository.initialActivation(): Any? =
    withContext(dispatcher, ActivateCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
