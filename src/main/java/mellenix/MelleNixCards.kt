package mellenix

import app.time2.Timestamp2

/** State of the Click to Pay enrollments. */
sealed class EnrollmentState

/** The status of each enrollment, by enrollment id, as of [updatedAt]. */
data class EnrollmentStatusesLoaded(val statuses: Map<String, EnrollmentStatus>, val updatedAt: Timestamp2) : EnrollmentState()

enum class EnrollmentStatus { PENDING, ENROLLED, FAILED }
