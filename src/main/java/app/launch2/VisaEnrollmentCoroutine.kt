package app.launch2

import app.pairing.EnrollmentResult
import app.pairing.Idle
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile

/**
 * Enrolls a card with Visa.
 * Saves the token when the result is [Idle].
 */
class VisaEnrollmentCoroutine(
    private val service: ServiceBundle,
    private val visaToken: String,
    private val visaProfile: MelleNixVisaProfile,
) {

    suspend operator fun invoke(): EnrollmentResult {
        val result = service.tokenProvider.enrollCard(visaToken)
        // The token is saved only on Idle. Any other result leaves settings untouched and is
        // returned unchanged.
        if (result == Idle.INSTANCE) {
            service.settings.saveToken(visaToken)
        }
        return result
    }
}
