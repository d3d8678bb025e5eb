package app.credentials

/** State of the cards that Click to Pay can take: loading, loaded (AvailableState) or failed (FailedState). */
abstract class CardState

object Loading : CardState()
