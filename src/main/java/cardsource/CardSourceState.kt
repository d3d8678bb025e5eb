package cardsource

import app.time2.Timestamp2
import session.SessionRequest

/** State of the card source; errors are the identifiers of the failure. */
sealed class CardSourceState

object CardSourceLoading : CardSourceState()

class CardSourceFailed(val error: String) : CardSourceState()

/** The stored cards are outdated; [error] is why they could not be refreshed, if known. */
class CardSourceOutdated(val error: String?) : CardSourceState()

class CardSourceLoaded(val cards: List<SessionRequest>, val updatedAt: Timestamp2, val error: String?) : CardSourceState()
