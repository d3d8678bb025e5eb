package mellenix

import app.mellenix.state.MelleNixCard
import app.time2.Timestamp2

/** State of the Click to Pay cards. */
sealed class MelleNixState

object MelleNixLoading : MelleNixState()

/** The cards could not be loaded; [error] is the identifier of the failure. */
class MelleNixError(val error: String) : MelleNixState()

/** The Click to Pay cards; [error] is the identifier of a failed refresh, if any. */
class MelleNixCards(val cards: List<MelleNixCard>, val updatedAt: Timestamp2, val error: String?) : MelleNixState()


/** State of the Click to Pay enrollments. */
sealed class EnrollmentState

/** The status of each enrollment, by enrollment id, as of [updatedAt]. */
data class EnrollmentStatusesLoaded(val statuses: Map<String, EnrollmentStatus>, val updatedAt: Timestamp2) : EnrollmentState()

enum class EnrollmentStatus { PENDING, ENROLLED, FAILED }
