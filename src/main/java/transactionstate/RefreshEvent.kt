package transactionstate

/** Asks the transactions list to reload; [firstLoad] when the card was just selected for the first time. */
class RefreshEvent(@JvmField val firstLoad: Boolean)
