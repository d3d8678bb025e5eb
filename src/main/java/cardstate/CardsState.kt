package cardstate

import app.error.ApiException
import cardlabel.ProductLabel
import session.SessionRequest

/** State of the synced card list. */
sealed class CardsState

object CardsIdle : CardsState()

class CardsLoadingFailed(val error: ApiException) : CardsState()

/** The cards were never synced; [error] is the failure of the last sync, if any. */
class CardsNotSynced(val error: ApiException?) : CardsState()

/** The synced cards; [warning] is the failure of a later sync that left them outdated. */
class CardsSynced(val items: List<CardWithState>, val warning: ApiException?) : CardsState()

/** A card with the product label shown on it. */
class CardWithState(val card: SessionRequest, val label: ProductLabel?)
