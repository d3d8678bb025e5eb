/*
 * Runs the report-fraud flow for a CacheStatus action. The pending state is set twice: first to a
 * waiting state, then to the validation outcome, and both hold the action's phone number. A failed
 * validation also emits an event.
 */
package com.albedor.sxb.app.features.messages.presentation.details

import validation.CaseAlreadyHandled
import validation.CaseFeedbackExpired
import validation.ValidationFailed
import validation.ValidationSucceeded

internal suspend fun MessageDetailsViewModel.processAction(
    action: CacheStatus
) {
    // Set before the suspending validate call, so that collectors see it while validation runs.
    pendingActionState.value = ViewState(ReportFraudAction(action.phoneNumber))

    val result = messageDetailsUseCase.validate(action.fraudHitId)

    pendingActionState.value =
        when (result) {
            ValidationSucceeded -> {
                ReadyCallback(ReportFraudCaseAction(action.phoneNumber))
            }

            CaseAlreadyHandled -> {
                ReadyCallback(CaseAlreadyHandledAction(action.phoneNumber))
            }

            CaseFeedbackExpired -> {
                ReadyCallback(CaseFeedbackExpiredAction(action.phoneNumber))
            }

            is ValidationFailed -> {
                // The failure is passed on as a one-time event.
                mutableEvents.emit(BooleanCheck(result.error))
                Base64Codec
            }
        }
}
