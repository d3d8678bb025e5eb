package app.googlepay

import app.account.RefreshError
import app.account.RefreshState
import app.account.RemoteSettingsRefresh
import app.peldario.settings.Card2 as BufferOwner
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsState
import app.cardsettings.state.ScanRetryEffect
import exceptions.toApiException as toErrorReport
import googlepay.Error
import googlepay.Internal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import payment.error.GPayError
import tpc.provisioning.model.TpcCard
import kotlin.coroutines.Continuation

/**
 * Re-emits an idle or loading refresh unchanged; a failed refresh is
 * handed to [ScanRetryEffect].
 */
internal suspend fun FlowCollector<Any?>.emitRefreshState(
    refreshState: RemoteSettingsRefresh,
    settingsState: CardSettingsState,
    callback: BufferOwner
) {
    // emitAll collects the chosen flow fully, so this returns only once it completes.
    emitAll(
        when (refreshState.state) {
            RefreshState.idle -> flowOf(refreshState)
            RefreshState.loading -> flowOf(refreshState)
            is RefreshError -> flow<RemoteSettingsRefresh> { with(ScanRetryEffect(refreshState, settingsState, callback)) { invoke() } }
            else -> flowOf(refreshState)
        }
    )
}

/**
 * Emits the state of the card with [targetCardId], or an error state
 * (code 401008) when the list holds no such card.
 */
internal suspend fun FlowCollector<Any?>.emitCardState(
    cards: List<TpcCard>,
    cardRepository: Repository,
    targetCardId: String
) {
    // If ids repeat, the first matching card in list order is used.
    val card = cards.firstOrNull { it.id == targetCardId }
    emitAll(
        if (card == null) {
            // Code 401008 appears both as the number and in the message string.
            flowOf(Error(Internal(GPayError(401008, "SXB-GP:401008").toErrorReport())))
        } else {
            // Emits everything the remote source observes for this card until that flow ends.
            cardRepository.remoteSource.observeState(card)
        }
    )
}

/**
 * The transform step that the Java callers hand to transformLatest: kind 0 turns the session's
 * card list into the state of the card [param] (an id) of [target] (a [Repository]); kind 1 turns a
 * card settings refresh into its states for the owner [param] of [target] (the settings
 * repository).
 */
class GooglePayFlowTransform(
    completion: Continuation<*>?,
    private val target: Any?,
    private val param: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> collector.emitCardState(value as List<TpcCard>, target as Repository, param as String)
            else -> collector.emitRefreshState(value as RemoteSettingsRefresh, target as CardSettingsState, param as BufferOwner)
        }
    }
}
