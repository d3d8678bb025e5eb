package com.albedor.sxb.app.features.messages.presentation.details

import additionalinfo.AdditionalInfo

/**
 * Marks the message of the given action read, without additional information.
 */
internal suspend fun MessageDetailsViewModel.reportFraud(
    action: OnMessageRead
) {
    // An empty map is sent; only the message id identifies the read receipt.
    fraudCaseRepository.update(action.messageId, AdditionalInfo(emptyMap<String, Any>()))
}
