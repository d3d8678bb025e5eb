package app.mellenix.visa

import annotations.core.Result2
import app.error.ApiException
import app.mellenix.MelleNixProvisioner
import app.pairing.EnrollmentResult
import app.pairing.Failure
import app.pairing.Idle
import app.pairing.VisaEnrollmentService
import app.repository.MelleNixService
import tpc.provisioning.model.TpcProvisioningData

/**
 * The Visa Click to Pay enrollment of a card: its provisioning data from the backend, then the
 * card provisioned to Visa Click to Pay by the Click to Pay service.
 */
internal class MelleNixPushInteractor(
    private val provisioner: MelleNixProvisioner,
    private val service: MelleNixService,
) : VisaEnrollmentService {
    override suspend fun enrollCard(visaToken: String): EnrollmentResult {
        val data = provisioner.fetchProvisioningData(visaToken)
        if (data !is TpcProvisioningData) return Failure(Result2.exceptionOrNull(data) as ApiException)
        return service.provisionCard(data, visaToken).fold({ Idle.INSTANCE }, { Failure(it as ApiException) })
    }
}
