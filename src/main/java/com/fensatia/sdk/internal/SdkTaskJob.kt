package com.fensatia.sdk.internal

import app.state.coroutines.CardBlockingManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.card.unblock.UnblockCardManager

/**
 * Dispatches only if the scanner was not shown while waiting for timeoutMillis.
 */
internal suspend fun ConnectionLifecycleObserver.runSuspend() {
    // The flag is cleared first, so only a scanner shown during the delay suppresses dispatch.
    isShowingScanner.set(false)

    delay(timeoutMillis)

    if (!isShowingScanner.get()) {
        dispatchLifecycle()
    }
}

internal suspend fun CardBlockingManager.runBlockCards() {
    withContext(limitedDispatcher) {
        // Each card's temporary block is cancelled before the listeners are.
        cardIds.forEach(::cancelTemporarilyBlocked)
        cancelBlockListeners()
    }
}
internal suspend fun UnblockCardManager.runUnblockCards() {
    withContext(unblockChannel) {
        // Each card's unblock job is cancelled before cancelAll.
        cardIds.forEach(::cancelUnblockJobFor)
        cancelAll()
    }
}
