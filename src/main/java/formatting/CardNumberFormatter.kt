package formatting

/**
 * Formats a card number for display: its digits in groups of four, separated by spaces.
 */
object CardNumberFormatter {
    fun format(number: String): String = number.filterNot { it.isWhitespace() }.chunked(4).joinToString(" ")
}
