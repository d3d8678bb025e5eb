package app.mellenix.state

import app.error.ApiException
import app.time2.Timestamp2

/** The cards Click to Pay can show, by card id. */
sealed class MelleNixCardsState

object MelleNixUnavailable : MelleNixCardsState()

class MelleNixFailed(val error: ApiException) : MelleNixCardsState()

class MelleNixAvailable(val cards: Map<String, MelleNixCard>, val syncStatus: Timestamp2, val error: ApiException?) : MelleNixCardsState()
