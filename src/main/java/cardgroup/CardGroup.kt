package cardgroup

import cardstate.CardWithState

/** Cards shown as one entry of the card list. */
sealed class CardGroup

class SingleCardGroup(val card: CardWithState) : CardGroup()

/** A main card and the cards linked to it; the main card comes first. */
class LinkedCardGroup(val cards: List<CardWithState>) : CardGroup()
