package unblock

import app.card.unblock.BooleanCheck
import app.card.unblock.FailedState
import app.card.unblock.FinishedState
import app.card.unblock.InProgressState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows card unblocks (UnblockCardManager): the state of each card's unblock and who hears of a
 * finished one.
 */
interface CardUnblockManager {
    val ioDispatcher: CoroutineDispatcher
    val unblockStates: MutableStateFlow<Map<String, BooleanCheck>>
    val listeners: Collection<Listener>

    /** Loads the card again after its unblock ended. */
    suspend fun refreshCard(cardId: String)

    fun interface Listener {
        fun onCardUnblocked()
    }
}

typealias CardUnblockState = BooleanCheck

typealias UnblockFailed = FailedState

/** The backend's PENDING: the unblock runs on. */
val UnblockCancelled: BooleanCheck get() = InProgressState.INSTANCE

typealias Unblocked = FinishedState
