package com.albedor.sxb.app.features.messages.presentation.details

/**
 * Loads the messages through the message list repository.
 */
internal suspend fun MessageDetailsViewModel.load() {
    // Suspends until loading finishes; exceptions reach the caller uncaught.
    messageListRepository.runWithDispatcher()
}
