/*
 * Wraps the MelleNixRepository calls for the three provisioning steps and turns each raw response
 * into a kotlin Result whose failures are C2pError-based exceptions. Each method takes the same
 * path: call the repository, map a success payload or build a failure, then log any failure before
 * returning the Result. Failed responses go through toC2pError with a default error chosen per
 * method. The configured callbackUri is passed to the provisioning and push-URL calls.
 */
package app.repository

import android.net.Uri
import app.teldetra.MelleNixRepository
import app.core.model.TokenManagerGroup
import app.di2.SxbMelleNixConfig
import c2p.errors.C2pError
import errors.toException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import provision.ProvisionSuccess
import results.toC2pError
import tpc.provisioning.model.TpcProvisioningData

internal class MelleNixServiceImpl(
    private val settings: SxbMelleNixConfig,
    private val repository: MelleNixRepository
) : MelleNixService {
    private val logger: Logger = LoggerFactory.getLogger(MelleNixServiceImpl::class.java.name)

    override suspend fun getPushHandler(provisioningData: TpcProvisioningData): Result<String> {
        val response = repository.getPushHandler(provisioningData)
        val result: Result<String> = if (response.isSuccess) {
            // The payload is cast to a nullable array; a null payload ends in the missing-handler
            // failure below.
            val tokenRequestorGroups = response.getOrNull() as Array<TokenManagerGroup>?
            val group = tokenRequestorGroups?.find { it.label == provisioningData.tokenRequestorId }
            // Takes the first manager of the group whose label equals tokenRequestorId; no
            // matching group, an empty managers list or a null value all give the 403001 failure.
            val pushHandler = group?.managers?.firstOrNull()?.value as String?
            if (pushHandler != null) {
                Result.success(pushHandler)
            } else {
                Result.failure(
                    C2pError(403001, "SXB-C2P:403001").toException(message = "Click to pay push handler missing.")
                )
            }
        } else {
            // A failed response that carries no exception still gets a 403008 error, so there is
            // always a failure to wrap.
            val failure = response.exceptionOrNull()
                ?: C2pError(403008, "SXB-C2P:403008:" + "f0e2447d").toException()
            // toC2pError is given 403001 as its default, and toException receives the original
            // failure along with the message.
            Result.failure(
                failure.toC2pError(C2pError(403001, "SXB-C2P:403001"))
                    .toException(failure, "Failed to get pushHandler.")
            )
        }
        // Only failures are logged, with their message and throwable; the Result is returned
        // unchanged either way.
        result.exceptionOrNull()?.let { logger.error(it.message, it) }
        return result
    }

    override suspend fun provisionCard(
        provisioningData: TpcProvisioningData,
        cardReference: String
    ): Result<ProvisionSuccess> {
        // The card reference and the configured callbackUri are both passed to the repository.
        val response = repository.provisionVisa(provisioningData, cardReference, settings.callbackUri)
        val result: Result<ProvisionSuccess> = if (response.isSuccess) {
            // Any success maps to the ProvisionSuccess object; the repository's payload is not
            // inspected.
            Result.success(ProvisionSuccess)
        } else {
            val failure = response.exceptionOrNull()
                ?: C2pError(403008, "SXB-C2P:403008:" + "aa44d5ee").toException()
            // Provisioning failures default to 403005.
            Result.failure(
                failure.toC2pError(C2pError(403005, "SXB-C2P:403005"))
                    .toException(failure, "Failed to provision card to Visa Click to Pay.")
            )
        }
        result.exceptionOrNull()?.let { logger.error(it.message, it) }
        return result
    }

    override suspend fun getPushUrl(
        provisioningData: TpcProvisioningData,
        cardReference: String
    ): Result<Uri> {
        val response = repository.getPushUri(provisioningData, cardReference, settings.callbackUri)
        val result: Result<Uri> = if (response.isSuccess) {
            val pushUri = response.getOrNull() as String?
            if (pushUri.isNullOrBlank()) {
                Result.failure(
                    C2pError(403007, "SXB-C2P:403007").toException(message = "Click to Pay push Uri empty or null")
                )
            } else {
                // An exception from Uri.parse becomes a 403006 failure inside the Result instead
                // of propagating.
                try {
                    Result.success(Uri.parse(pushUri))
                } catch (e: Exception) {
                    Result.failure(
                        C2pError(403006, "SXB-C2P:403006").toException(e, "Failed parsing Click to Pay push Uri")
                    )
                }
            }
        } else {
            val failure = response.exceptionOrNull()
                ?: C2pError(403008, "SXB-C2P:403008:" + "f1ea87b4").toException()
            // Push URL failures default to 403003.
            Result.failure(
                failure.toC2pError(C2pError(403003, "SXB-C2P:403003"))
                    .toException(failure, "Failed to get push url.")
            )
        }
        result.exceptionOrNull()?.let { logger.error(it.message, it) }
        return result
    }
}
