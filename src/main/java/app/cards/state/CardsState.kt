package app.cards.state

import app.error.ApiException
import app.time2.Timestamp2
import com.albedor.tpmw.card.TpmwCard

/** State of the user's cards as the card list reads it. */
sealed class CardsState

object CardsLoading : CardsState()

class CardsFailed(val error: ApiException) : CardsState()

/** The cards were never synced; [error] is why, if known. */
class CardsUnavailable(val error: ApiException?) : CardsState()

/** The cards as of [syncStatus]; [error] is the failure of a later sync, if any. */
data class CardsLoaded(val cards: List<TpmwCard>, val syncStatus: Timestamp2, val error: ApiException?) : CardsState()

/** The card list's reading of a sync state (the card sync session's output). */
fun CardSyncState.toCardsState(): CardsState = when (this) {
    is Synced -> CardsLoaded(cards as List<TpmwCard>, lastSyncTimestamp, lastSyncTryException)
    is NotSynced -> CardsUnavailable(lastSyncTryException)
    is LoadingFailed -> CardsFailed(exception)
    else -> CardsLoading
}
