package app.flow.dispatch

import kotlinx.coroutines.flow.FlowInternalsAccess
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.fenroria.ReplacementCardViewModel
import app.cards.list.CardViewModel
import app.cardtoken.ScreenDependencyProvider
import app.cell.CardFilterCollector
import app.cell.DetailsSuspendLambda
import session.SessionRequest
import app.credentials.CardBrandFlowSource
import app.data.FlowFromCallable
import app.events6.CardBlockViewModel
import app.events6.CardUnblockViewModel
import app.repository.CachingCardRepository
import app.settings.SettingsStateCollector
import app.settings.SettingsViewModel
import app.tasks.FlowCollectorAdapter
import app.tasks.IoServiceHolder
import app.tokenization.ui.TokenListViewModel
import app.peldario.settings.Card2
import app.syleto.TransactionState
import app.transaction.sync.TransactionViewModel
import app.transaction.sync.TransactionsState
import app.transaction.sync.mapTransactionStates
import app.transaction.sync.withTransactionDiff
import app.cards.state.Synced
import messagecenter.MessageCenterFlow
import mellenix.success2.EligibleCardsViewModel
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsCoroutine
import app.messages2.MessageMapper
import app.messages2.MessagesStateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import app.cardstate.CardViewState
import cardstate.CardsSynced
import app.flow.SuspendActionHandler

// Flow whose way of collecting the source is chosen by kind
class ForwardingCollector(
    private val kind: Int,
    private val source: Any,
    private val arg: Any,
) : Flow<Any?> {
    /**
     * Every branch casts source and arg to the types its kind expects; a mismatch throws
     * ClassCastException when collect runs, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 21 each have a branch; any other value, negative included, takes the else
        // branch.
        when (kind) {
            0 -> (source as Flow<Any?>).collect(FilterFlowCollector(collector, arg as Card2, 0))
            1 -> (source as FlowCollectorAdapter).collect(SuspendActionHandler(1, collector, arg as IoServiceHolder))
            2 -> {
                val policy = arg as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // Counts accepted failures from zero, so the policy sees 0 on the first failure.
                var attempt = 0L
                // Re-collects the source as long as the policy accepts the failure
                while (true) {
                    // A null result ends the loop normally; any other result is the failure of
                    // this round.
                    val cause = suspendCoroutineUninterceptedOrReturn<Throwable?> { FlowInternalsAccess.catchImpl(source as Flow<Any?>, collector, it) } ?: break
                    // The policy's answer decides: false rethrows the failure, true runs catchImpl
                    // on the source again.
                    if (!policy(collector, cause, attempt)) throw cause
                    attempt++
                }
            }
            3 -> (arg as Flow<Any?>).collect(collector)
            // Here source must be an array of flows, not a single flow.
            4 -> suspendCoroutineUninterceptedOrReturn<Unit> { FlowInternalsAccess.combineInternal(collector, source as Array<Flow<*>>, { null }, DetailsSuspendLambda(2, arg as MessagesStateViewModel) as Function3<*, *, *, *>, it) }
            5 -> (source as Flow<Any?>).collect(SuspendActionHandler(6, collector, arg as CardViewModel))
            6 -> (source as Flow<Any?>).collect(FlowFromCallable(8, collector, arg as CachingCardRepository))
            7 -> (source as Flow<Any?>).collect(SettingsStateCollector(collector, arg as SettingsViewModel, 0))
            // The message-center flag of the synced cards; arg (the settings' environment) is not read.
            8 -> MessageCenterFlow(source as Flow<Synced>).collect(collector)
            // Kind 9 requires a SharedFlow; kind 14 uses the same collector on any Flow with
            // variant 2.
            9 -> (source as SharedFlow<Any?>).collect(CardFilterCollector(collector, arg as String, 1))
            10 -> (arg as TransactionViewModel).mapTransactionStates(source as Flow<TransactionState?>).collect(collector)
            // The pairs of consecutive list states, each content state with its diff.
            11 -> (arg as TransactionViewModel).withTransactionDiff(source as Flow<Pair<TransactionsState, TransactionsState>>).collect(collector)
            // The same array goes both to ScreenDependencyProvider (its size) and as the flows.
            12 -> suspendCoroutineUninterceptedOrReturn<Unit> { FlowInternalsAccess.combineInternal(collector, source as Array<Flow<*>>, ScreenDependencyProvider(source, 3), CardSettingsCoroutine(1, arg as SessionRequest, null) as Function3<*, *, *, *>, it) }
            13 -> (source as Flow<Any?>).collect(FlowFromCallable(11, collector, arg as MessageMapper))
            14 -> (source as Flow<Any?>).collect(CardFilterCollector(collector, arg as String, 2))
            15 -> (source as Flow<Any?>).collect(SuspendActionHandler(12, collector, arg as TokenListViewModel))
            16 -> (source as Flow<Any?>).collect(FlowFromCallable(13, collector, arg as EligibleCardsViewModel))
            // The replacement screen's new and old card out of each card list content.
            17 -> (source as Flow<Any?>).map { (arg as ReplacementCardViewModel).toUiState(it as CardsSynced) }.collect(collector)
            18 -> (source as Flow<Any?>).collect(SuspendActionHandler(17, collector, arg as CardBrandFlowSource))
            // This card's entry of the status map; an absent card gives null.
            19 -> (source as Flow<Map<String, *>>).map { it[(arg as CardBlockViewModel).cardId] }.collect(collector)
            20 -> (source as Flow<Map<String, *>>).map { it[(arg as CardUnblockViewModel).cardId] }.collect(collector)
            // The messages view model's kinds: 21 maps the inbox states, any other the pairs of states.
            21 -> (source as Flow<Any?>).collect(MessageMapper(collector, arg as MessagesStateViewModel, 0))
            else -> (source as Flow<Any?>).collect(MessageMapper(collector, arg as MessagesStateViewModel, 1))
        }
    }
}
