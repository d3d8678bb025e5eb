package pindata

/**
 * A card's PIN as fetched by CardPinFetcher, with the card name it is shown under.
 */
data class CardPinData(val cardName: String, val pin: String)
