package cardlist

import app.error.ApiException
import cardgroup.CardGroup
import session.SessionRequest

/** What the card list shows. */
sealed class CardListState

object CardListLoading : CardListState()

class CardListFailed(@JvmField val failure: ApiException) : CardListState()

typealias CardListLoadingFailed = CardListFailed

class CardListNotSynced(@JvmField val failure: ApiException?) : CardListState()

class CardListLoaded(@JvmField val cards: List<CardListItem>, @JvmField val failure: ApiException?) : CardListState()

/** One entry of the card list: its main card and the group it shows. */
class CardListItem(@JvmField val card: SessionRequest, @JvmField val group: CardGroup)

typealias CardListEntry = CardListItem
