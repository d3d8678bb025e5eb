/*
 * Declares three suspending provisioning calls, each taking TpcProvisioningData and returning a
 * kotlin Result, so failures come back as values instead of being thrown.
 */
package app.repository

import android.net.Uri
import provision.ProvisionSuccess
import tpc.provisioning.model.TpcProvisioningData

internal interface MelleNixService {
    suspend fun getPushHandler(provisioningData: TpcProvisioningData): Result<String>
    suspend fun provisionCard(provisioningData: TpcProvisioningData, cardReference: String): Result<ProvisionSuccess>
    suspend fun getPushUrl(provisioningData: TpcProvisioningData, cardReference: String): Result<Uri>
}
