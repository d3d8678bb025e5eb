package digitization.status

import app.async.continuation.ThalesSessionManager
import app.core.card.CardInfo2
import app.core.model.AuthRequestData
import googlepay.GoogleWalletResultIntent
import app.core.model.PaymentProvider as WalletType
import app.core.model.runLogged
import app.core.wallet.PaymentProvider
import app.error.ApiException
import app.syleto.TransactionFunction as SyleToBlock
import availability.GmsError
import availability.ServiceAvailability
import app.errorutil.CipherState
import additionalinfo.AdditionalInfo
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import payment.error.GPayError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class GooglePayManager(
    val dispatcher: ThalesSessionManager,
    val config: ServiceAvailability
) {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger(GooglePayManager::class.java.name)
    @JvmField
    var cachedSession: PaymentProvider? = null

    /**
     * Prepares the Google Pay session and then runs the "GP" request on it.
     */
    suspend fun initialize(data: AuthRequestData): Result<Any> =
        dispatcher.runExclusive { session: PaymentProvider? ->
            val preparation = prepareSession(session, false)

            // If preparation fails, the request never runs on the session. The failure is returned
            // unchanged.
            val exception = preparation.exceptionOrNull()
            if (exception != null) {
                return@runExclusive Result.failure(exception)
            }
            Result.success(
                runLogged(
                    logger,
                    "GP",
                    SwitchActionHandler(session, data, 0)
                )
            )
        }

    /**
     * Fails early with a GMS error when the services are disabled but the user could
     * resolve that; otherwise initializes the session and maps init failures.
     */
    suspend fun prepareSession(
        session: PaymentProvider?,
        initBeforeEachCall: Boolean
    ): Result<Any> {
        // Only a disabled state that the user can resolve fails early here. Any other state falls
        // through to session init, whose errors are mapped below.
        if (!config.isEnabled && config.isUserResolvableError(config.availabilityCode)) {
            val code = config.availabilityCode
            return Result.failure(
                ApiException.builder(
                    GmsError(code, "TPMW-GMS:101037:$code", AdditionalInfo(emptyMap<Any?, Any?>()))
                ).build()
            )
        }
        val result = dispatcher.initialize(session!!, WalletType.GOOGLE_PAY, "GP", initBeforeEachCall)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Init errors go through mapError with a default GPayError, and the original error is
            // kept as the cause.
            return Result.failure(
                CipherState.buildException(
                    DigitizationUtils.mapError(error, GPayError(401007, "SXB-GP:401007")),
                    error,
                    "Google Pay init failed."
                )
            )
        }
        return result
    }

    /**
     * Prepares the session and adds the card.
     */
    suspend fun start(data: AuthRequestData): Result<Any> =
        dispatcher.runExclusive { session: PaymentProvider? ->
            val preparation = prepareSession(session, true)

            // start and verify prepare with initBeforeEachCall = true, while initialize passes
            // false.
            val exception = preparation.exceptionOrNull()
            if (exception != null) {
                return@runExclusive Result.failure(exception)
            }
            // Preparing and adding both happen inside one runExclusive block, so both steps use
            // the same session.
            Result.success(runLogged(logger, "Adding:", SyleToBlock(2, this, session, data)))
        }

    /**
     * Prepares the session and runs the verification with the given token.
     */
    suspend fun verify(data: AuthRequestData, token: String?): Result<Any> =
        dispatcher.runExclusive { session: PaymentProvider? ->
            val preparation = prepareSession(session, true)

            val exception = preparation.exceptionOrNull()
            if (exception != null) {
                return@runExclusive Result.failure(exception)
            }
            val result =
                Result.success(
                    runLogged(
                        logger,
                        "Verifying",
                        CardActionInvoker(this, session, data, token)
                    )
                )
            // Only verify clears cachedSession. initialize and start leave it unchanged.
            cachedSession = null
            result
        }

    /** The card's Google Pay status ([initialize]'s "GP" request), as the card repository reads it. */
    suspend fun prepareSession(data: AuthRequestData): Result<CardInfo2> =
        initialize(data).map { it as CardInfo2 }

    /** Adds the card to Google Pay ([start]); only the outcome counts. */
    suspend fun addCard(data: AuthRequestData): Result<Unit> = start(data).map { }

    /** Verifies the card's token ([verify]) and answers the card's status after it. */
    suspend fun verifyCard(data: AuthRequestData, token: String?): Result<CardInfo2> =
        verify(data, token).map { it as CardInfo2 }

    /**
     * Hands the Google Wallet screen's result to the pay handler of the session that started the
     * push provisioning ([cachedSession]); without one the result is dropped with a warning. No
     * lock is taken: the adding call holds it while it waits for this result.
     */
    suspend fun handleWalletResult(result: GoogleWalletResultIntent) {
        val handler = cachedSession?.payHandler
        if (handler == null) {
            logger.warn("Push provisioning was not available.")
            return
        }
        handler.onActivityResult(result.requestCode, result.resultCode, result.data)
    }

    /**
     * The card's Google Pay status ([prepareSession]) each time the wallet's data changes: the
     * session's wallet feeds the flow from its data-changed listener (ResultDeliveryAction), and
     * the session is released when the collector stops.
     */
    fun statusChanges(data: AuthRequestData): Flow<Result<CardInfo2>> =
        callbackFlow<Any?> { ResultDeliveryAction(this@GooglePayManager).invoke(this) }.map { prepareSession(data) }
}
