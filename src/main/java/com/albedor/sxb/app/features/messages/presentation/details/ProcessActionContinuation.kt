package com.albedor.sxb.app.features.messages.presentation.details

import validation.CaseAlreadyHandled
import validation.CaseFeedbackExpired
import validation.ValidationFailed
import validation.ValidationSucceeded

internal suspend fun MessageDetailsViewModel.processAction(
    action: CacheStatus
) {
    // Set before validation suspends, so the screen shows reporting progress meanwhile.
    actionState.value = ViewState(ReportingFraud(action.messageId))

    val result = formValidator.validate(action.fraudHitId)

    // Every validation result replaces the reporting state set above.
    actionState.value =
        when (result) {
            ValidationSucceeded -> {
                ReadyCallback(CallbackTask(action.messageId))
            }

            CaseAlreadyHandled -> {
                ReadyCallback(CaseAlreadyHandledAction(action.messageId))
            }

            CaseFeedbackExpired -> {
                ReadyCallback(CaseFeedbackExpiredAction(action.messageId))
            }

            is ValidationFailed -> {
                // The failure is passed on as a one-time event.
                mutableEvents.emit(BooleanCheck(result.error))
                Base64Codec
            }
        }
}
