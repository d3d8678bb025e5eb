package app.cards.list

import app.cards.details.CardDetails
import app.error.ApiException
import app.time2.Timestamp2
import com.albedor.tpmw.card.TpmwCard

/** What the card list shows. */
sealed class CardListState

object CardListLoading : CardListState()

class CardListFailed(val error: ApiException) : CardListState()

class CardListUnavailable(val error: ApiException?) : CardListState()

class CardListContent(val items: List<CardListItem>, val syncStatus: Timestamp2, val error: ApiException?) : CardListState()

/** A card of the list with its details, if loaded. */
class CardListItem(val card: TpmwCard, val details: CardDetails?)
