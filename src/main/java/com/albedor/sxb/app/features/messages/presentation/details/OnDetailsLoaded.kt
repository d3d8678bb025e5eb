package com.albedor.sxb.app.features.messages.presentation.details

import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData

/**
 * Points the card lookup of the view model at the card of a loaded fraud message; other messages
 * have no card.
 */
internal class OnDetailsLoaded(
    private val viewModel: MessageDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is ReadyState) {
            val fraudData = state.messageItem.customMessageData as? SxbFraudCustomMessageData
            viewModel.fraudHitState.value = fraudData?.fraudMetaData?.cardId
        }
    }
}
