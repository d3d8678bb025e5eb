package unblock

import app.time2.Timestamp2
import cardactions.UnblockError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows card unblocks: the state of each card's unblock and who hears of a finished one. */
interface CardUnblockManager {
    val ioDispatcher: CoroutineDispatcher
    val unblockStates: MutableStateFlow<Map<String, CardUnblockState>>
    val listeners: Collection<Listener>

    /** Loads the card again after its unblock ended. */
    suspend fun refreshCard(cardId: String)

    interface Listener {
        fun onCardUnblocked()
    }
}

sealed class CardUnblockState

class UnblockFailed(val error: UnblockError) : CardUnblockState()

object UnblockCancelled : CardUnblockState()

class Unblocked(val timestamp: Timestamp2 = Timestamp2(System.currentTimeMillis())) : CardUnblockState()
