package app.pairing

/**
 * Handles Visa C2P card enrollment.
 */
interface VisaEnrollmentService {
    /**
     * Suspends until enrollment finishes, then returns its result.
     */
    suspend fun enrollCard(visaToken: String): EnrollmentResult
}
