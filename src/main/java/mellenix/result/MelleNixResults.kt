package mellenix.result

import app.error.ApiException

/** How a Click to Pay enrollment ended. */
sealed class MelleNixResult

/** The user left the enrollment without deciding. */
object IgnoredResult : MelleNixResult()

/** The user cancelled the enrollment. */
object CancelledResult : MelleNixResult()

/** Click to Pay is not available for the card. */
object UnavailableResult : MelleNixResult()

/** The enrollment failed with [exception]. */
class ErrorResult(@JvmField val exception: ApiException) : MelleNixResult()
