/*
 * Runs Samsung Pay card operations through a ThalesSessionManager client. Each public method does
 * its work inside client.runExclusive and first initializes the provider it is given as Samsung
 * Pay. addCard and getCardState stop on any init failure. disableCard and enableCard each let one
 * specific init error through. A failure comes back as a Result rather than being thrown.
 */
package app.api3

import digitization.status.SwitchActionHandler
import app.error.ApiException
import cipher.CipherState
import spay.error.SPayError
import app.spay.error.SpayErrorMapper
import app.core.model.AuthRequestData
import app.core.model.FutureUtils
import app.core.model.logAndRun
import app.core.model.PaymentProvider as PaymentProviderType
import app.async.continuation.ThalesSessionManager
import app.core.wallet.PaymentProvider

internal class SamsungPayManager(private val client: ThalesSessionManager) {

    private val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(SamsungPayManager::class.java.name)

    /**
     * Initializes the provider as SAMSUNG_PAY under the label "SP" with a false flag. On success
     * the client's Result is returned as is. On failure the cause goes to SpayErrorMapper.mapError
     * together with the 402008 SPayError, and the mapped error is wrapped with the original cause
     * and an init-failed message.
     */
    private suspend fun initSamsungPay(provider: PaymentProvider): Result<Any?> {
        val result = this.client.initialize(
            provider,
            PaymentProviderType.SAMSUNG_PAY,
            "SP",
            false
        )
        val e = result.exceptionOrNull()
        if (e != null) {
            return Result.failure(
                CipherState.wrap(
                    SpayErrorMapper.mapError(
                        e,
                        SPayError("SXB-SP:402008", 402008, true)
                    ),
                    e,
                    "Samsung Pay init failed."
                )
            )
        }
        return result
    }

    suspend fun addCard(request: AuthRequestData?): Result<Any?> {
        // The early return on an init failure means SwitchActionHandler is only built and logged
        // through logAndRun after init succeeds.
        return this.client.runExclusive { provider ->
            val c1 = initSamsungPay(provider)
            val e = c1.exceptionOrNull()
            if (e != null) return@runExclusive Result.failure(e)
            logAndRun(
                this@SamsungPayManager.logger,
                "Adding:",
                SwitchActionHandler(provider, request, 1)
            )
        }
    }

    suspend fun disableCard(): Result<Unit> {
        return this.client.runExclusive { provider ->
            val c = initSamsungPay(provider)
            val e = c.exceptionOrNull()
            if (e != null) {
                // An init failure with error 402004 does not abort the call
                if (e !is ApiException || e.error != SPayError("SXB-SP:402004", 402004, false)) {
                    return@runExclusive Result.failure(e)
                }
            }
            // If getPayHandler() returns null, the safe call skips disable and the method still
            // reports success. An exception from disable becomes a failed Result instead of
            // escaping runExclusive.
            try {
                provider.getPayHandler()?.disable()
                Result.success(Unit)
            } catch (e2: Exception) {
                Result.failure(e2)
            }
        }
    }

    suspend fun getCardState(request: AuthRequestData?): Result<Any?> {
        return this.client.runExclusive { provider ->
            val c1 = initSamsungPay(provider)
            val e = c1.exceptionOrNull()
            if (e != null) return@runExclusive Result.failure(e)
            // Same flow as addCard, differing only in the log label and the third
            // SwitchActionHandler argument, 2 instead of 1.
            logAndRun(
                this@SamsungPayManager.logger,
                "Getting SamsungPay card state",
                SwitchActionHandler(provider, request, 2)
            )
        }
    }

    suspend fun enableCard(): Result<Unit> {
        return this.client.runExclusive { provider ->
            val c = initSamsungPay(provider)
            val e = c.exceptionOrNull()
            if (e != null) {
                // An init failure with error 402003 does not abort the call
                if (e !is ApiException || e.error != SPayError("SXB-SP:402003", 402003, false)) {
                    return@runExclusive Result.failure(e)
                }
            }
            // Mirrors disableCard: a null handler still yields success, and a thrown exception
            // becomes a failure.
            try {
                provider.getPayHandler()?.enable()
                Result.success(Unit)
            } catch (e2: Exception) {
                Result.failure(e2)
            }
        }
    }
}
