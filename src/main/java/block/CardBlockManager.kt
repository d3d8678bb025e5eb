package block

import app.time2.Timestamp2
import cardactions.BlockError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows card blocks: the state of each card's block and who hears of a finished one. */
interface CardBlockManager {
    val ioDispatcher: CoroutineDispatcher
    val blockStates: MutableStateFlow<Map<String, CardBlockState>>
    val listeners: Collection<Listener>

    /** Loads the card again after its block ended. */
    suspend fun refreshCard(cardId: String)

    interface Listener {
        fun onCardBlocked()
    }
}

sealed class CardBlockState

class BlockFailed(val error: BlockError) : CardBlockState()

object BlockCancelled : CardBlockState()

class Blocked(val timestamp: Timestamp2 = Timestamp2(System.currentTimeMillis())) : CardBlockState()
