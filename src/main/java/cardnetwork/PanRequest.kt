package cardnetwork

/** A card scan that asks for one card: its network and last four digits, either may be left open. */
interface PanRequest {
    val requiredIin: CardNetwork?
    val lastFour: String?
}
