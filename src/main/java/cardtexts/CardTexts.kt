package cardtexts

import additionalinfo.AdditionalInfoReader
import session.SessionRequest

/** Texts shown for a card. */
object CardTexts {

    /** A text to show. */
    class Text(private val value: String) {
        fun text(): String = value
    }

    /** The card's label, or its brand when it has none. */
    @JvmStatic
    fun defaultName(card: SessionRequest): Text =
        Text(card.label?.takeUnless { it.isBlank() } ?: card.listener.name)

    /** The card number as "•••• 1234", from the last digits of its general info. */
    @JvmStatic
    fun maskedNumber(card: SessionRequest): String =
        "\u2022\u2022\u2022\u2022 " + (AdditionalInfoReader.generalInfo(card).lastDigits ?: "")
}
