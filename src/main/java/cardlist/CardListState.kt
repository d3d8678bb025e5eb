package cardlist

import app.error.ApiException
import cardgroup.CardGroup
import session.SessionRequest

/** What the card list shows. */
sealed class CardListState

object CardListLoading : CardListState()

class CardListLoadingFailed(val failure: ApiException) : CardListState()

class CardListNotSynced(val failure: ApiException?) : CardListState()

class CardListLoaded(val cards: List<CardListEntry>, val warning: ApiException?) : CardListState()

/** One entry of the card list: its main card and the group it shows. */
class CardListEntry(val card: SessionRequest, val group: CardGroup)
