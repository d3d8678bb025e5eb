package app.carddetails

import app.error.SdkError

/** The card details could not be loaded; [reason] says why. */
class CardDetailsFailure(val reason: Any?)

/** The backend refused the card details request with [errorInfo]. */
class BackendError(val errorInfo: SdkError)
