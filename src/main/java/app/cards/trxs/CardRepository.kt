/*
 * Keeps a per-card map of blocking states and publishes it as a StateFlow fed by three upstream
 * flows. On construction, collectors start for the card store's sync state, the remote manager's
 * block states and the local manager's unblock states. Each batch is turned into BlockingState
 * values and merged into cardStates, while timestamps go to helper calls on a single-threaded
 * context. A Synced store state removes the listed cards from all three maps. onSuccess and
 * onFailure pass card ids to the managers, whose state flows then come back here.
 */
package app.cards.trxs

import app.auth.continuation.LogoutHandler as AuthGateway
import app.callbacks6.ResultCallback
import app.card.unblock.FailedState
import app.card.unblock.FinishedState
import app.card.unblock.InProgressState
import app.card.unblock.UnblockCardManager
import app.card.unblock.BooleanCheck as UnblockCardState
import app.cards.state.Synced
import app.cards.state.CardSyncState as SyncState
import app.monitor.CacheCleaner
import app.parsing.CardParser
import app.state.coroutines.BlockCardState
import app.state.coroutines.CardBlockingManager
import app.state.coroutines.Failed
import app.state.coroutines.Finished
import app.state.coroutines.InProgress
import app.support.BlockingError
import app.support.BlockingState
import app.time2.Timestamp2
import app.support.BlockingGatewayCleaner
import app.support.BlockingGatewayHolder
import app.support.IdleState
import app.support.UnblockingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Repository that tracks the blocking state of cards.
 * Blocking is delegated to [remoteRepository] and unblocking to [localRepository].
 */
class CardRepository(
    private val cardStore: BlockingGatewayHolder,
    private val cardCleaner: BlockingGatewayCleaner,
    private val remoteRepository: CardBlockingManager,
    private val localRepository: UnblockCardManager,
) : ResultCallback, CacheCleaner, AuthGateway.LogoutAction {
    private val logger: Logger = LoggerFactory.getLogger(CardRepository::class.java)

    // Single-threaded dispatcher so that bookkeeping work runs serially
    private val context = Dispatchers.IO.limitedParallelism(1)

    @JvmField internal val pendingCards = hashMapOf<String, Timestamp2>()

    /**
     * Values are nullable. Every update copies the current map with toMutableMap, so a map already
     * emitted is never changed by later updates.
     */
    private val cardStates = MutableStateFlow(emptyMap<String, BlockingState?>())

    /**
     * Callers only get the read-only StateFlow view and cannot write to it.
     */
    override fun getResult(): StateFlow<Map<String, BlockingState?>> = cardStates

    override fun perform() {
        // The copy is cleared before it is returned, so the result is always an empty map whatever
        // was there before. clear does the same.
        cardStates.update { oldValue ->
            val newValue = oldValue.toMutableMap()
            newValue.clear()
            newValue
        }
    }

    override fun clear() {
        cardStates.update { oldValue ->
            val newValue = oldValue.toMutableMap()
            newValue.clear()
            newValue
        }
    }

    init {
        // The collectors start in the constructor, so the store and both managers must be usable
        // at that point. Inside coroutineScope, a failure in one launch cancels its two siblings.
        CardParser.launch(
            state = cardStates,
            context = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            onEach = {
                coroutineScope {
                    launch {
                        cardStore.gateway.createDataSink().collect { removeDeletedCards(it) }
                    }
                    launch {
                        remoteRepository.blockStates.collect { applyLoadResults(it) }
                    }
                    launch {
                        localRepository.stateFlow.collect { applySaveResults(it) }
                    }
                }
            },
            onCollect = {
            },
        )
    }

    /**
     * Worked example: {a=Finished(t1), b=InProgress, c=Failed(e)} gives a=idleState with timestamp
     * t1, b=idleState with no timestamp, and c=BlockingError(e). Cards missing from results keep
     * their current entry, because this merges rather than replaces.
     */
    private suspend fun applyLoadResults(results: Map<String, BlockCardState>) {
        val resultStates = hashMapOf<String, BlockingState>()
        val resultTimestamps = hashMapOf<String, Timestamp2>()

        for (entry in results) {
            val key = entry.key
            val value = entry.value
            when (value) {
                is Finished -> {
                    resultStates[key] = IdleState.idleState
                    resultTimestamps[key] = value.timestamp
                    // Only an explicit false triggers release, and it runs once for each Finished
                    // entry, so a single batch can call it several times.
                    if (cardStore.gateway.enabledState().value == false) {
                        cardCleaner.release()
                    }
                }

                is InProgress -> {
                    resultStates[key] = IdleState.idleState
                }

                is Failed -> {
                    resultStates[key] = BlockingError(value.error)
                }
            }
        }

        // Timestamps are handed over on the single-threaded context before the states are
        // published.
        withContext(context) {
            putBlockedTrxs(resultTimestamps, this@CardRepository)
        }

        cardStates.update {
            val newValue = it.toMutableMap()
            for (entry in resultStates.entries)
                newValue[entry.key] = entry.value
            newValue
        }
    }

    /**
     * A success routes the id to the local manager's unblockCard.
     */
    override fun onSuccess(cardId: String) {
        localRepository.unblockCard(cardId)
    }

    /**
     * A failure routes the id to the remote manager's blockCard.
     */
    override fun onFailure(cardId: String) {
        remoteRepository.blockCard(cardId)
    }
    /**
     * Any state other than Synced is ignored. In this code, deletedCards is filled only by
     * pruneExpiredTrxs.
     */
    private suspend fun removeDeletedCards(state: SyncState) {
        if (state !is Synced) return
        val deletedCards = mutableListOf<String>()

        withContext(context) {
            pruneExpiredTrxs(state, this@CardRepository, deletedCards)
        }

        deletedCards.toString()

        cardStates.update { oldValue ->
            val newValue = oldValue.toMutableMap()
            for (obsoleteKey in deletedCards) {
                newValue.remove(obsoleteKey)
            }
            newValue
        }

        // Removing ids from the upstream flows makes their collectors rerun the apply functions on
        // the remaining entries, and the deleted ids are already gone from both maps.
        remoteRepository.blockStates.update { oldValue ->
            val newValue = oldValue.toMutableMap()
            for (obsoleteKey in deletedCards) {
                newValue.remove(obsoleteKey)
            }
            newValue
        }

        localRepository.stateFlow.update { oldValue ->
            val newValue = oldValue.toMutableMap()
            for (obsoleteKey in deletedCards) {
                newValue.remove(obsoleteKey)
            }
            newValue
        }
    }

    /**
     * Mirrors applyLoadResults for unblocking: finished and in-progress entries become emptyState,
     * and failures become UnblockingError.
     */
    private suspend fun applySaveResults(results: Map<String, UnblockCardState>) {
        val resultStates = hashMapOf<String, BlockingState>()
        val resultTimestamps = hashMapOf<String, Timestamp2>()

        for (entry in results) {
            val key = entry.key
            val value = entry.value
            when (value) {
                is FinishedState -> {
                    resultStates[key] = IdleState.emptyState
                    resultTimestamps[key] = value.timestamp
                    if (cardStore.gateway.enabledState().value == false) {
                        cardCleaner.release()
                    }
                }

                is InProgressState -> {
                    resultStates[key] = IdleState.emptyState
                }

                is FailedState -> {
                    resultStates[key] = UnblockingError(value.error)
                }
            }
        }

        // The finished timestamps go to putUnblockedTrxs on the single-threaded context before
        // cardStates is merged.
        withContext(context) {
            putUnblockedTrxs(resultTimestamps, this@CardRepository)
        }
        cardStates.update {
            val newValue = it.toMutableMap()
            for (entry in resultStates.entries)
                newValue[entry.key] = entry.value
            newValue
        }
    }
}
