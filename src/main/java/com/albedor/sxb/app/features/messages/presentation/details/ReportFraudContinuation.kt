package com.albedor.sxb.app.features.messages.presentation.details

import additionalinfo.AdditionalInfo

/**
 * Updates the fraud case of the given action without additional information.
 */
internal suspend fun MessageDetailsViewModel.reportFraud(
    action: ReportAction
) {
    // An empty map is sent; only the fraud hit ID identifies the case.
    fraudCaseRepository.update(action.fraudHitId, AdditionalInfo(emptyMap()))
}
