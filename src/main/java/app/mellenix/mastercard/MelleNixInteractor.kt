package app.mellenix.mastercard

import annotations.core.Result2
import app.error.ApiException
import app.fetch.FetchProvider
import app.flow2.ApiCallback
import app.flow2.Failed
import app.flow2.Success
import app.mellenix.MelleNixProvisioner
import app.repository.MelleNixService
import tpc.provisioning.model.TpcProvisioningData

/**
 * The Mastercard Click to Pay push url of a card: its provisioning data from the backend, then the
 * push url (the enrollment page) from the Click to Pay service.
 */
internal class MelleNixInteractor(
    private val provisioner: MelleNixProvisioner,
    private val service: MelleNixService,
) : FetchProvider {
    override suspend fun fetch(url: String): ApiCallback {
        val data = provisioner.fetchProvisioningData(url)
        if (data !is TpcProvisioningData) return Failed(Result2.exceptionOrNull(data) as ApiException)
        return service.getPushUrl(data, url).fold({ Success(it) }, { Failed(it as ApiException) })
    }
}
