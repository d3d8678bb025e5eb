/*
 * Runs Click to Pay operations over a ThalesSessionManager transport. Each of the three internal
 * operations holds the transport exclusively and initialises it for the provider that runExclusive
 * hands in. It returns early on failure and otherwise runs a command through runWithTimeout with a
 * 60000 ms limit and this class's logger. getPushUri and provisionVisa build identical card info
 * and key adapters and differ only in the last StoreWriteAction argument.
 */
package app.teldetra

import android.util.Base64
import app.async.continuation.ThalesSessionManager
import app.cardinfo.TpcCardInfoMapper
import app.core.model.runWithTimeout
import app.core.model.ServiceAdapter
import app.core.model.PaymentProvider as SessionOption
import app.core.wallet.PaymentProvider
import app.di.definitions.ModuleLambda
import app.inject.SharedUtils.mapError
import app.errors.withMessage
import c2p.errors.C2pError
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import tpc.provisioning.model.TpcProvisioningData

class MelleNixRepository internal constructor(
    private val transport: ThalesSessionManager,
    private val requestBuilder: TpcCardInfoMapper) {
    private val logger: Logger = LoggerFactory.getLogger(MelleNixRepository::class.java.getName())

    /**
     * The non-null assertion throws on a null provider. A failed init is rewritten through
     * mapError with a 403010 C2pError fallback and withMessage; a successful result is returned as
     * is.
     */
    suspend fun initMelleNix(provider: PaymentProvider?): Result<Any?> {
        val result = transport.initialize(provider!!, SessionOption.NONE, "C2P", false)
        val cause = result.exceptionOrNull()
        if (cause != null) {
            return Result.failure(
                withMessage(
                    mapError(cause, C2pError(403010, "SXB-C2P:403010")), cause, "Click to Pay init failed."))
        }
        return result
    }

    suspend internal fun getPushUri(request: TpcProvisioningData?,
                                    acctReference: String,
                                    exportPublicKey: String): Result<Any?> {
        return transport.runExclusive<Result<Any?>>({ provider: PaymentProvider? ->
            val result: Result<Any?> = initMelleNix(provider)
            val cause: Throwable? = result.exceptionOrNull()
            if (cause != null) {
                // Ends the exclusive block with the init failure, so no command is built or run.
                return@runExclusive Result.failure<Any?>(cause)
            }
            val cardInfo = requestBuilder.map(request)
            val keyAdapter = ServiceAdapter(0)
            // Flag 10 is URL_SAFE (8) plus NO_WRAP (2), so the key's UTF-8 bytes become one
            // URL-safe line with no line breaks.
            keyAdapter.setEncodedKey(Base64.encodeToString(exportPublicKey.toByteArray(Charsets.UTF_8),
                10))
            keyAdapter.complete()
            // The last argument is 0 here and 1 in provisionVisa; all other inputs match.
            val command = StoreWriteAction(provider, cardInfo, request, keyAdapter, acctReference, 0)
            // The timed command's result becomes the runExclusive result and so this method's.
            runWithTimeout(logger, "Get C2P push uri", 60000L, command)
        })
    }

    suspend internal fun getPushHandler(request: TpcProvisioningData?): Result<Any?> {
        return transport.runExclusive<Result<Any?>>({ provider: PaymentProvider? ->
            val result: Result<Any?> = initMelleNix(provider)
            val cause: Throwable? = result.exceptionOrNull()
            if (cause != null) {
                return@runExclusive Result.failure<Any?>(cause)
            }
            // No card info or key adapter is built here; the provider and raw request go straight
            // into the action.
            val action = ModuleLambda(7, provider, request)
            runWithTimeout(logger, "Get C2P push handler", 60000L, action)
        })
    }

    suspend internal fun provisionVisa(request: TpcProvisioningData?,
                                       acctReference: String,
                                       exportPublicKey: String): Result<Any?> {
        return transport.runExclusive<Result<Any?>>({ provider: PaymentProvider? ->
            val result: Result<Any?> = initMelleNix(provider)
            val cause: Throwable? = result.exceptionOrNull()
            if (cause != null) {
                return@runExclusive Result.failure<Any?>(cause)
            }
            val cardInfo = requestBuilder.map(request)
            val keyAdapter = ServiceAdapter(0)
            keyAdapter.setEncodedKey(Base64.encodeToString(exportPublicKey.toByteArray(Charsets.UTF_8),
                10))
            keyAdapter.complete()
            val command = StoreWriteAction(provider, cardInfo, request, keyAdapter, acctReference, 1)
            runWithTimeout(logger, "Visa provisioning", 60000L, command)
        })
    }
}
