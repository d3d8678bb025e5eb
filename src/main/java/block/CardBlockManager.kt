package block

import app.state.coroutines.BlockCardState
import app.state.coroutines.Failed
import app.state.coroutines.Finished
import app.state.coroutines.InProgress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows card blocks (CardBlockingManager): the state of each card's block and who hears of a
 * finished one.
 */
interface CardBlockManager {
    val ioDispatcher: CoroutineDispatcher
    val blockStates: MutableStateFlow<Map<String, BlockCardState>>
    val listeners: Collection<Listener>

    /** Loads the card again after its block ended. */
    suspend fun refreshCard(cardId: String)

    fun interface Listener {
        fun onCardBlocked()
    }
}

typealias CardBlockState = BlockCardState

typealias BlockFailed = Failed

/** The backend's PENDING: the block runs on. */
val BlockCancelled: BlockCardState get() = InProgress.INSTANCE

typealias Blocked = Finished
