package cardnetwork

/** How a scanned PAN compares with the card that a scan asks for (app.util.StateLookup.find). */
sealed interface CardMatch

/** The PAN belongs to another card. */
object FailureCheck : CardMatch

/** The PAN is the card asked for. */
object RetryCheck : CardMatch

/** The scan asks for no particular card. */
object ErrorState : CardMatch

/** No PAN has been read yet. */
object PendingState : CardMatch
