package issuer

import common.WalletCard

/** How the issuer of a card is reached ([contact], e.g. a [contact.PhoneContact]; null when the app knows none). */
class IssuerContacts(@JvmField val contact: Any?) {
    companion object {
        private val byCard = HashMap<String, Any>()

        /** Records the issuer contact of a card. */
        @JvmStatic
        fun register(cardId: String, contact: Any) {
            byCard[cardId] = contact
        }

        @JvmStatic
        fun forCard(card: WalletCard): IssuerContacts = IssuerContacts(byCard[card.id])
    }
}
