package enrollment

import app.time2.Timestamp2

/** Enrollments started on this device whose outcome is not known yet, by enrollment id. */
class PendingEnrollments {
    private val enrollments = HashMap<String, PendingEnrollment>()

    fun enrollments(): MutableMap<String, PendingEnrollment> = enrollments
}

class PendingEnrollment(val startedAt: Timestamp2)
