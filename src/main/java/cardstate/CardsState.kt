package cardstate

import app.error.ApiException
import cardlabel.ProductLabel
import session.SessionRequest

/** State of the synced card list. */
sealed class CardsState

object CardsIdle : CardsState()

class CardsLoadingFailed(val error: ApiException) : CardsState()

/** The cards were never synced; [error] is the failure of the last sync, if any. */
class CardsNotSynced(val error: ApiException?) : CardsState()

/** The synced cards; [warning] is the failure of a later sync that left them outdated. */
class CardsSynced(val items: List<CardWithState>, val warning: ApiException?) : CardsState()

/** A card with the product label shown on it. */
class CardWithState(val card: SessionRequest, val label: ProductLabel?)

/** The card list's reading of a card sync state: the cards that the view model's filter keeps, in its order. */
fun app.cardstate.SyncViewModel.toCardsState(state: app.cards.state.CardSyncState): CardsState = when (state) {
    is app.cards.state.Synced -> {
        val cards = (state.cards as List<SessionRequest>).filter { filter?.invoke(it) ?: true }
        val order = comparator as Comparator<in SessionRequest>?
        CardsSynced((if (order != null) cards.sortedWith(order) else cards).map { CardWithState(it, null) }, state.lastSyncTryException)
    }
    is app.cards.state.NotSynced -> CardsNotSynced(state.lastSyncTryException)
    is app.cards.state.LoadingFailed -> CardsLoadingFailed(state.exception)
    else -> CardsIdle
}
