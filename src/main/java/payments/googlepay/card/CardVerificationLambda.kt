/*
 * Loads a card's provisioning data by id, asks the token service for the card's current state, and
 * then adds the card, runs identity verification, or reports the state as a failure. The
 * repository runs this object through withContext on its I/O dispatcher, so invoke receives the
 * coroutine scope but does not use it. Every branch returns a Result, and each failure carries a
 * GPayError code.
 */
package payments.googlepay.card

import payment.error.GPayError
import app.error.ext.asSxbException
import app.error.ext.createSxbException
import app.error.ext.wrapSxbException
import app.log.WalletType
import digitization.status.DigitizationUtils
import googlepay.CardTokenized
import googlepay.Error
import googlepay.NotStarted
import googlepay.Internal
import googlepay.NeedsIdentityVerification
import kotlinx.coroutines.CoroutineScope
import tpc.provisioning.model.TpcProvisioningData

/**
 * Fetches the data of the card with the given id, checks its state at Google Pay and then
 * adds the card or verifies it, depending on that state.
 */
internal class CardVerificationLambda(
    private val repository: GooglePayCardRepository,
    private val cardId: String
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // If the session call fails, its error becomes an exception with code 401009. That
        // exception is logged and returned at once, so no request is built or sent.
        val authData = repository.cardInfoClient.runWithSession(cardId, WalletType.GOOGLE_PAY)
            .getOrElse { e ->
                val exception = e.asSxbException(
                    GPayError(401009, "SXB-GP:401009"),
                    "Could not get required data."
                )
                repository.log.error(exception.message, exception)
                return Result.failure(exception)
            }

        repository.log.debug(authData.toString())

        // The session result is cast to TpcProvisioningData before mapping. The same request is
        // then used for the state lookup and for the addCard or verifyCard call that follows.
        val request = repository.requestMapper.map(authData as TpcProvisioningData)

        // Only NotStarted, CardTokenized and Error get their own handling. Any other state falls
        // through to a 401004 failure whose message contains that state.
        return when (val state = repository.sendRequest(request)) {
            is NotStarted -> {
                // A successful addCard Result is returned unchanged.
                val result = repository.tokenService.addCard(request)
                if (result.isFailure) {
                    // A failure that carries no exception is given a 401001 exception, so mapError
                    // and wrapSxbException always receive a throwable.
                    val e = result.exceptionOrNull()
                        ?: createSxbException(GPayError(401001, "SXB-GP:401001:54e9494f"))
                    Result.failure(
                        wrapSxbException(DigitizationUtils.mapError(e, null), e, "Failed to add card.")
                    )
                } else {
                    result
                }
            }
            is CardTokenized -> {
                val tokenState = state.tokenState
                // Verification is needed only when the token state is NeedsIdentityVerification.
                // Any other token state counts as success.
                if (tokenState is NeedsIdentityVerification) {
                    // The tokenReferenceId from the current token state selects the token that
                    // verifyCard acts on.
                    val result = repository.tokenService.verifyCard(request, tokenState.tokenReferenceId)
                    if (result.isFailure) {
                        val e = result.exceptionOrNull()
                            ?: createSxbException(GPayError(401001, "SXB-GP:401001:f0a06c8b"))
                        // The mapped verification error is nested as the cause of an outer 401005
                        // error whose suffix is -1.
                        Result.failure(
                            createSxbException(
                                GPayError(401005, "SXB-GP:401005:-1"),
                                cause = wrapSxbException(
                                    DigitizationUtils.mapError(e, null),
                                    e,
                                    "Failed to verify card"
                                )
                            )
                        )
                    } else {
                        val response = result.getOrThrow()
                        // The verify response is mapped back to a state. If the card is still
                        // NeedsIdentityVerification, the call fails with the response status code
                        // as the suffix; for example, status 7 gives "SXB-GP:401005:7".
                        val verifiedState = DigitizationUtils.toCardState(response)
                        if (verifiedState is CardTokenized) {
                            if (verifiedState.tokenState is NeedsIdentityVerification) {
                                Result.failure(
                                    createSxbException(GPayError(401005, "SXB-GP:401005:${response.statusCode}"))
                                )
                            } else {
                                Result.success(Unit)
                            }
                        } else {
                            // A state that is not CardTokenized after verification yields 401005
                            // wrapping a 401004 cause.
                            Result.failure(
                                wrapSxbException(
                                    GPayError(401005, "SXB-GP:401005:${response.statusCode}"),
                                    createSxbException(GPayError(401004, "SXB-GP:401004")),
                                    "Failed to verify card, because of unexpected state."
                                )
                            )
                        }
                    }
                } else {
                    Result.success(Unit)
                }
            }
            is Error -> {
                val error = state.error
                // An Internal error already holds an exception, which is used as the cause. Other
                // error reasons are turned into an exception with createSxbException.
                if (error is Internal) {
                    Result.failure(
                        wrapSxbException(
                            GPayError(401004, "SXB-GP:401004"),
                            error.exception,
                            "Card in internal error state: $state"
                        )
                    )
                } else {
                    Result.failure(
                        wrapSxbException(
                            GPayError(401004, "SXB-GP:401004"),
                            createSxbException(error.error),
                            "Card in error state: $state"
                        )
                    )
                }
            }
            else -> Result.failure(
                wrapSxbException(GPayError(401004, "SXB-GP:401004"), null, "Card in state: $state")
            )
        }
    }

}
