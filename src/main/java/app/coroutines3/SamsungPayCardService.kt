/*
 * Connects a card screen to the Samsung Pay manager and turns its results into PaymentState values
 * or Result failures carrying an ApiException. fetchSession runs a session lookup on the IO
 * dispatcher and maps the provisioning data to an AuthRequestData. submitFrames checks a card's
 * eligibility and builds an AuthRequestData from its scheme, id and encrypted payload. It then
 * passes that request to mapDigitizationStatus, which queries the card state and sorts both
 * successes and failures into states. loadMessages and refreshMessages wrap enableCard and
 * disableCard, replacing any failure with a mapped SPay error and logging it.
 */
package app.coroutines3

import app.error.ApiException
import tpc.provisioning.model.TpcCard
import payment.state.ActiveState
import payment.state.CardTokenizedState
import payment.state.DisposedState
import payment.state.EnrolledState
import payment.state.ErrorState
import payment.state.ExpiredState
import payment.state.InternalErrorState
import payment.state.NotDigitizedState
import payment.state.NotSupportedState
import payment.state.PaymentState
import payment.state.PendingProvisionState
import payment.state.SamsungPayNotInstalledState
import payment.state.SamsungPayNotSamsungDeviceState
import payment.state.SuspendedState
import app.core.error.TpcCodedException as TPCSpayException
import app.spay.error.SpayErrorMapper
import exceptions.toApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logErrorIfFlagged
import app.cardinfo.TpcCardInfoMapper
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.api3.SamsungPayManager
import app.log.SessionRunner
import app.log.WalletType
import tpc.provisioning.model.TpcProvisioningData
import spay.error.SPayError
import app.core.error.TpcError
import app.core.error.TpcException
import app.core.model.AuthRequestData
import app.core.model.PaymentProvider as WalletProvider
import app.http2.CardImageApi
import app.core.card.CardInfo2

/**
 * Bridges the Samsung Pay SDK with the embedded card screen.
 *
 * - Delegates requests to the SDK manager on the IO dispatcher where needed.
 * - Maps SDK card state and errors into PaymentState outcomes.
 */
internal class SamsungPayCardService(
    private val api: SamsungPayManager,
    private val repository: SessionRunner,
    private val config: TpcCardInfoMapper
) : CardImageApi {

    /**
     * Only fetchSession switches to this dispatcher; the other suspend methods call the manager on
     * the caller's context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Used for flagged error logging in submitFrames, loadMessages and refreshMessages;
     * mapDigitizationStatus logs through SpayErrorMapper.logger instead.
     */
    internal val logger: Logger = LoggerFactory.getLogger(SamsungPayCardService::class.java.name)

    override suspend fun fetchSession(ordinal: String): Result<AuthRequestData> =
        withContext(dispatcher) {
            // A failure from runWithSession passes through unchanged; only a success is cast to
            // TpcProvisioningData and converted by config.map.
            repository.runWithSession(ordinal, WalletType.SAMSUNG_PAY).map { config.map(it as TpcProvisioningData) }
        }

    /** Builds the card state request for the given card and resolves its Samsung Pay state. */
    override suspend fun submitFrames(card: TpcCard): PaymentState {
        // Ineligible cards return early, before any request is built or any manager call is made.
        if (!card.isEligibleForSamsungPay) {
            return NotSupportedState
        }
        // Each missing field is thrown as an ApiException and caught below, so validation problems
        // become a failed Result rather than escaping the method.
        val requestResult: Result<AuthRequestData> = try {
            val request = AuthRequestData()
            // Card scheme ordinals: 4 is Mastercard, 6 is Visa.
            val brand = when (card.scheme.ordinal) {
                4 -> "MASTERCARD"
                6 -> "VISA"
                else -> null
            }
            // Any other scheme ordinal, for example 5, leaves brand null and aborts with code
            // 402001.
            if (brand == null) {
                throw SPayError("SXB-SP:402001:" + "c8e0379f", 402001, true).toApiException()
            }
            request.setScheme(brand)
            // Card id and encrypted payload are both required; a null in either throws the same
            // 402001 code with a different suffix.
            val cardId = card.id
                ?: throw SPayError("SXB-SP:402001:" + "93e88e16", 402001, true).toApiException()
            request.setCardId(cardId)
            val tokenReference = card.encryptedPayload
                ?: throw SPayError("SXB-SP:402001:" + "3e1e199f", 402001, true).toApiException()
            request.setTokenReference(tokenReference)
            Result.success(request)
        } catch (e: Throwable) {
            // The error is logged here once; the ErrorState built from it below is returned
            // without further logging.
            logger.logErrorIfFlagged(e)
            Result.failure(e)
        }
        // A success goes straight to the state lookup, and a failure is wrapped as an internal
        // error state.
        val error = requestResult.exceptionOrNull()
        if (error == null) {
            return mapDigitizationStatus(requestResult.getOrThrow())
        }
        return ErrorState(InternalErrorState(error as ApiException))
    }

    /** Updates Samsung Pay, mapping a failure to an SPay error. */
    override suspend fun loadMessages(): Result<Boolean> {
        // The manager's Result is kept as is when it succeeds; only its failure branch is
        // rewritten.
        var result = api.enableCard()
        if (result.isFailure) {
            // A failed Result normally carries an exception; this fallback covers only a null one.
            val throwable = result.exceptionOrNull()
                ?: SPayError("SXB-SP:402001:" + "241f994f", 402001, true).toApiException()
            // The throwable is mapped with a 402006 SPay error as the second argument, then
            // converted to an ApiException that receives the original throwable and a message.
            result = Result.failure(
                SpayErrorMapper.mapError(throwable, SPayError("SXB-SP:402006", 402006, false))
                    .toApiException(throwable, "Update Samsung Pay exception.")
            )
        }
        result.exceptionOrNull()?.let { logger.logErrorIfFlagged(it) }
        // Whatever value enableCard succeeds with is discarded and reported as true.
        return result.map { true }
    }

    /** Completes the Samsung Pay setup, mapping a failure to an SPay error. */
    override suspend fun refreshMessages(): Result<Boolean> {
        // Follows the same flow as loadMessages, but calls disableCard and passes 402004 to the
        // mapper.
        var result = api.disableCard()
        if (result.isFailure) {
            val throwable = result.exceptionOrNull()
                ?: SPayError("SXB-SP:402001:" + "86a7da77", 402001, true).toApiException()
            result = Result.failure(
                SpayErrorMapper.mapError(throwable, SPayError("SXB-SP:402004", 402004, false))
                    .toApiException(throwable, "Complete setup exception.")
            )
        }
        result.exceptionOrNull()?.let { logger.logErrorIfFlagged(it) }
        return result.map { true }
    }

    /** Requests the Samsung Pay card state and maps it to the appropriate PaymentState. */
    suspend fun mapDigitizationStatus(authData: AuthRequestData): PaymentState {
        // Every outcome, success or failure, becomes a PaymentState; nothing is thrown to the
        // caller.
        val result = api.getCardState(authData)
        return if (result.isSuccess) {
            val cardInfo = result.getOrThrow() as CardInfo2
            cardInfo.getDetails()
            // A state reported for any other wallet provider is treated as an internal error.
            if (cardInfo.walletProvider != WalletProvider.SAMSUNG_PAY) {
                SpayErrorMapper.logger.error("Requested Samsung Pay card state, got back " + cardInfo.walletProvider)
                ErrorState(
                    InternalErrorState(
                        SPayError("SXB-SP:402001:" + "0b740da4", 402001, true).toApiException()
                    )
                )
            } else {
                // ENROLLED and PENDING_ACTIVATION both map to EnrolledState, and NOT_DIGITIZED is
                // the only known status not wrapped in CardTokenizedState.
                when (cardInfo.spayDigitizationStatus) {
                    "ENROLLED", "PENDING_ACTIVATION" -> CardTokenizedState(EnrolledState)
                    "NOT_DIGITIZED" -> NotDigitizedState
                    "EXPIRED" -> CardTokenizedState(ExpiredState)
                    "PENDING_PROVISION" -> CardTokenizedState(PendingProvisionState)
                    "DISPOSED" -> CardTokenizedState(DisposedState)
                    "SUSPENDED" -> CardTokenizedState(SuspendedState)
                    "ACTIVE" -> CardTokenizedState(ActiveState)
                    else -> {
                        SpayErrorMapper.logger.error(
                            "Requested Samsung Pay card state, got unknown state: " + cardInfo.spayDigitizationStatus
                        )
                        // The raw status is appended to the code, so a status of FOO yields
                        // SXB-SP:402007:FOO.
                        val status: String = cardInfo.spayDigitizationStatus
                        ErrorState(
                            InternalErrorState(
                                SPayError("SXB-SP:402007:" + status, 402007, true).toApiException()
                            )
                        )
                    }
                }
            }
        } else {
            val throwable = result.exceptionOrNull()
                ?: SPayError("SXB-SP:402001:" + "2c5c0a45", 402001, true).toApiException()
            // Branches are checked from top to bottom, so a throwable matching TPCSpayException is
            // handled before the TpcException branch is tried.
            val reason = when (throwable) {
                is TPCSpayException -> InternalErrorState(
                    SpayErrorMapper.mapError(throwable, null).toApiException(throwable)
                )

                is TpcException -> {
                    val tpcError = throwable.error
                    when (tpcError) {
                        // A missing app and a non-Samsung device become dedicated states instead
                        // of internal errors.
                        TpcError.TPC_SPAY_APP_NOT_FOUND -> SamsungPayNotInstalledState.INSTANCE
                        TpcError.TPC_SPAY_NOT_SAMSUNG_DEVICE -> SamsungPayNotSamsungDeviceState.INSTANCE
                        else -> {
                            if (throwable.cause is TPCSpayException) {
                                val cause = throwable.cause as TPCSpayException
                                val statusCode: Int = cause.errorCode
                                val reasonCode: Int = cause.subCode
                                // For example, errorCode -1, subCode 5 and a TpcError ordinal of 3
                                // give SXB-SP:402001:SDK:-1:5:3.
                                val code = "SXB-SP:402001:SDK:" + statusCode + ":" + reasonCode + ":" +
                                        tpcError.ordinal
                                InternalErrorState(SPayError(code, 402001, true).toApiException(throwable))
                            } else {
                                // Without an SDK cause, only the TpcError ordinal is appended,
                                // under code 402007.
                                val tpcErrorCode = tpcError.ordinal.toString()
                                InternalErrorState(
                                    SPayError("SXB-SP:402007:" + tpcErrorCode, 402007, true)
                                        .toApiException(throwable)
                                )
                            }
                        }
                    }
                }

                // Any other exception that is not an ApiException gets a generic 402001 wrapper
                // that is handed the original throwable.
                !is ApiException -> InternalErrorState(
                    SPayError("SXB-SP:402001:" + "8cd2bd38", 402001, true).toApiException(throwable)
                )

                else -> when (throwable.error) {
                    // The ApiException's error is compared with freshly built SPayError values, so
                    // these matches rely on SPayError equality; 402002 and 402005 lead to the same
                    // states as the TpcError cases above.
                    SPayError("SXB-SP:402002", 402002, false) -> SamsungPayNotInstalledState.INSTANCE
                    SPayError("SXB-SP:402005", 402005, false) -> SamsungPayNotSamsungDeviceState.INSTANCE
                    else -> InternalErrorState(throwable)
                }
            }
            // Every failure path ends in an ErrorState wrapping the reason chosen above.
            ErrorState(reason)
        }
    }
}
