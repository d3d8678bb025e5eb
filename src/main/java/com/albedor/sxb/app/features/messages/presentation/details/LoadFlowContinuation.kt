package com.albedor.sxb.app.features.messages.presentation.details

/**
 * Clears the messages of the message list repository.
 */
internal suspend fun MessageDetailsViewModel.clearMessages() {
    // Suspends the caller until the repository has been cleared.
    messageListRepository.runWithDispatcher()
}
