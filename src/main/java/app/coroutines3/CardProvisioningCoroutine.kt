/*
 * Adds a card to Samsung Pay for a session token. It runs a session to fetch provisioning data,
 * maps that data to a card state, and then reports success, submits a further add-card step or
 * fails. Every failure comes back as Result.failure and is never thrown. A session failure is
 * logged and converted directly, while any later failure passes through SpayErrorMapper with the
 * message "Failed to add card."
 */
package app.coroutines3

import app.log.WalletType
import app.spay.error.AddCard
import app.spay.error.AddSuccess
import app.spay.error.FailureInternal
import app.spay.error.SpayErrorMapper
import errors.toFailure
import errors.toSpayFailure
import errors.toThrowable
import logging.logError
import payment.state.ActiveState
import payment.state.CardTokenizedState
import payment.state.DisposedState
import payment.state.EnrolledState
import payment.state.ErrorState
import payment.state.ExpiredState
import payment.state.InternalErrorState
import payment.state.NotDigitizedState
import payment.state.NotSupportedState
import payment.state.PendingProvisionState
import payment.state.SamsungPayNotInstalledState
import payment.state.SamsungPayNotSamsungDeviceState
import payment.state.SuspendedState
import spay.error.SPayError

internal suspend fun SamsungPayCardService.provisionCard(token: String): Result<Unit> {
    // The non-local return in getOrElse ends the call on a session failure, so that error never
    // reaches the mapping at the end.
    val provisioningData = sessionRunner.runWithSession(token, WalletType.SAMSUNG_PAY).getOrElse {
        logger.logError(it)
        return Result.failure(it.toFailure(null, null))
    }
    logger.debug(provisioningData.toString())

    // nextStep is kept separately because the AddCard branch below submits it to provisioningApi.
    val nextStep = samsungPayNextStepMapper.map(provisioningData)
    // Maps the Samsung Pay card state to the next add-card step.
    val step = when (val cardState = mapDigitizationStatus(nextStep)) {
        is NotSupportedState ->
            FailureInternal(SPayError("SXB-SP:402001:" + "2f954740", 402001, true))

        is NotDigitizedState -> AddCard.INSTANCE
        is CardTokenizedState -> when (cardState.tokenState) {
            // A suspended token fails, pending, expired or disposed tokens are added again, and
            // active or enrolled ones count as already added.
            SuspendedState ->
                FailureInternal(SPayError("SXB-SP:402001:" + "c63e2498", 402001, true))
            PendingProvisionState,
            ExpiredState,
            DisposedState,
            -> AddCard.INSTANCE
            ActiveState, EnrolledState -> AddSuccess.INSTANCE
        }
        is ErrorState -> when (val error = cardState.error) {
            is InternalErrorState ->
                FailureInternal(error.errorInfo)
            is SamsungPayNotSamsungDeviceState ->
                FailureInternal(SPayError("SXB-SP:402001:" + "283abb64", 402001, true))
            is SamsungPayNotInstalledState -> AddCard.INSTANCE
        }
    }

    val result = when (step) {
        is AddSuccess -> Result.success(Unit)
        is AddCard -> {
            logger.debug(provisioningData.toString())
            // The submit call's own Result becomes the outcome, so its failure is remapped below
            // the same way as a FailureInternal.
            provisioningApi.submitStepWhenNeeded(nextStep)
        }
        is FailureInternal -> Result.failure(step.errorInfo.toThrowable())
    }

    // Success passes through unchanged, while any failure is rewrapped as a Samsung Pay failure.
    if (result.isFailure) {
        val error = result.exceptionOrNull()
            ?: SPayError("SXB-SP:402001:" + "ec543fbe", 402001, true).toThrowable()
        return Result.failure(
            SpayErrorMapper.mapError(error, null).toSpayFailure(error, "Failed to add card."),
        )
    }
    return result
}
