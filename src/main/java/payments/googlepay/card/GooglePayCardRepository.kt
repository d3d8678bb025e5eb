/*
 * Turns a card into an AuthRequestData, asks tokenService for the token status, and maps either
 * the status or the failure to a CardState. lookupCard and submitEnrollment switch to
 * ioDispatcher. lookupCard delegates to CardVerificationLambda, and observeState builds a flow
 * from CardStateFlowLambda; both call back into sendRequest, toCardState and the internal
 * properties. Cards that are not eligible short-circuit to NotEligible without any token service
 * call. A failure while building the request is logged and surfaces as Error(Internal).
 */
package payments.googlepay.card

import app.core.error.TpcException as WalletApiException
import app.cardinfo.TpcCardInfoMapper
import tpc.provisioning.model.TpcCard as CardInfo
import session.CardBrand as CardScheme
import payment.error.GPayError
import app.core.model.AuthRequestData
import app.core.model.IntentExtras as ErrorReason
import app.core.card.CardInfo2 as TokenStatusResponse
import app.error.ApiException as SxbException
import app.error.ext.createSxbException
import availability.GmsError as PlayServicesErrorCode
import app.log.SessionRunner
import mellenix.repository.MelleNixRepository
import digitization.status.DigitizationUtils
import digitization.status.GooglePayManager
import googlepay.BooleanCheck as CardState
import googlepay.Error
import googlepay.NotEligible
import googlepay.GooglePayUnavailable
import googlepay.GooglePlayServices
import googlepay.GoogleWalletResultIntent as GoogleWalletResult
import googlepay.Internal
import googlepay.NoActiveGoogleWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.coroutines.CoroutineContext

/**
 * Google Pay repository, it provides methods to fetch and verify card information as well as
 * GPay interaction requests
 *
 * @property tokenService GooglePay service
 * @property requestMapper builds a request for GooglePay api out of fetched api response data
 * @property cardInfoClient fetches the card data needed for a request
 *
 */
internal class GooglePayCardRepository @JvmOverloads constructor(
    internal val tokenService: GooglePayManager,
    internal val requestMapper: TpcCardInfoMapper,
    internal val cardInfoClient: SessionRunner,
    private val ioDispatcher: CoroutineContext = Dispatchers.IO
) : MelleNixRepository {

    /**
     * Internal so the lambdas in this package can log through the same logger.
     */
    internal val log: Logger = LoggerFactory.getLogger(GooglePayCardRepository::class.java.name)

    /**
     * The lambda matches withContext's block type, so the verification runs on ioDispatcher and
     * its Result is returned directly.
     */
    override suspend fun lookupCard(cardId: String): Result<Unit> =
        withContext(ioDispatcher, CardVerificationLambda(this@GooglePayCardRepository, cardId))

    override suspend fun submitEnrollment(result: GoogleWalletResult) {
        withContext(ioDispatcher) {
            // The call runs on ioDispatcher, and whatever it returns is discarded.
            tokenService.handleWalletResult(result)
        }
    }

    override suspend fun startCheckout(card: CardInfo): CardState {
        if (card.isEligibleForGooglePay.not()) {
            return NotEligible.INSTANCE
        }
        // A request that could not be built becomes Error(Internal); otherwise the current state
        // comes from sendRequest.
        return toAuthRequest(card).fold(
            onSuccess = { request -> sendRequest(request) },
            onFailure = { e -> Error(Internal(e as SxbException)) }
        )
    }

    /**
     * Observing the [CardState] of a card. Returns [CardState.NotEligible] for cards that are
     * not eligible for Google Pay, otherwise the current state followed by the states reported
     * by [tokenService].
     */
    override fun observeState(card: CardInfo): Flow<CardState> {
        if (card.isEligibleForGooglePay.not()) {
            return flowOf(NotEligible.INSTANCE)
        }
        // flow() is cold, so each collector runs its own CardStateFlowLambda and sends its own
        // request.
        return toAuthRequest(card).fold(
            onSuccess = { request -> flow(CardStateFlowLambda(this@GooglePayCardRepository, request)) },
            onFailure = { e -> flowOf(Error(Internal(e as SxbException))) }
        )
    }

    /**
     * Builds the [AuthRequestData] for the card.
     * Failures are logged and returned in the result.
     */
    fun toAuthRequest(card: CardInfo): Result<AuthRequestData> = kotlin.runCatching {
        AuthRequestData().apply {
            // Only MASTERCARD and VISA produce a scheme string. Any other scheme maps to null and
            // throws a 401001 error, which runCatching turns into a failed Result that onFailure
            // logs.
            scheme = when (card.scheme) {
                CardScheme.MASTERCARD -> "MASTERCARD"
                CardScheme.VISA -> "VISA"
                else -> null
            } ?: throw createSxbException(GPayError(401001, "${PAYLOAD_ERROR}08fa829b"))
            // A missing panSuffix also fails the request with 401001.
            panSuffix = card.panSuffix
                ?: throw createSxbException(GPayError(401001, "${PAYLOAD_ERROR}6ae8ad70"))
        }
    }.onFailure { exception ->
        log.error(exception.message, exception)
    }

    /**
     * prepareSession's Result is mapped by toCardState, so failures come back as Error states
     * instead of being thrown.
     */
    suspend fun sendRequest(request: AuthRequestData): CardState {
        val response = tokenService.prepareSession(request)
        return toCardState(response)
    }

    internal fun toCardState(response: Result<TokenStatusResponse>): CardState {
        if (response.isSuccess) {
            return DigitizationUtils.toCardState(response.getOrThrow())
        }
        // A failed Result that has no exception is replaced with a 401001 exception.
        val e = response.exceptionOrNull()
            ?: createSxbException(GPayError(401001, "${COULD_NOT_VERIFY_ERROR}7c34911e"))
        // Exceptions that are neither WalletApiException nor SxbException become Internal, wrapped
        // in a 401001 error with the original as the cause.
        val error: ErrorReason = if (e !is WalletApiException && e !is SxbException) {
            Internal(
                createSxbException(
                    GPayError(401001, "${COULD_NOT_VERIFY_ERROR}6faf2e07"),
                    cause = e
                )
            )
        } else {
            // The mapped code picks the reason. The comparisons use GPayError equality, so both
            // the number and the string must match. Codes 401002 and 401003 map to their singleton
            // reasons, and Play-services codes are kept as they are.
            val errorCode = DigitizationUtils.mapError(e, null)
            when {
                errorCode == GPayError(401002, "SXB-GP:401002") -> GooglePayUnavailable.instance
                errorCode == GPayError(401003, "SXB-GP:401003") -> NoActiveGoogleWallet.instance
                errorCode is PlayServicesErrorCode -> GooglePlayServices(errorCode)
                else -> Internal(createSxbException(errorCode, cause = e))
            }
        }
        // Only Internal reasons are logged here; other reasons are returned without logging.
        if (error is Internal) {
            log.error("Failed to get card state:", e)
        }
        return Error(error)
    }

    private companion object {
        /**
         * Each throw site appends its own suffix to this prefix, which keeps the error strings
         * distinct.
         */
        const val COULD_NOT_VERIFY_ERROR = "SXB-GP:401001:"

        const val PAYLOAD_ERROR = "SXB-GP:401001:"
    }
}
