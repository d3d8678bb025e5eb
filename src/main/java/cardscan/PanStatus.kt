package cardscan

/**
 * What the card side model sees: a card with its number (PAN), a card without it (NO_PAN), or no
 * card (NO_CARD).
 */
enum class PanStatus {
    NO_PAN,
    NO_CARD,
    PAN,
}
