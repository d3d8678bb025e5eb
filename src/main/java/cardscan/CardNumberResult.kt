package cardscan

/**
 * The card number model's reading: the digits when they form a valid card number, else null.
 */
class CardNumberResult(val number: String?)
