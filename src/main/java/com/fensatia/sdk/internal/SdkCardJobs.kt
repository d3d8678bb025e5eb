/*
 * Two suspend extensions, each switching to its manager's own coroutine context, cancelling every
 * id in cardIds one by one, then making one bulk cancel.
 */
package com.fensatia.sdk.internal

import app.state.coroutines.CardBlockingManager
import kotlinx.coroutines.withContext
import app.card.unblock.UnblockCardManager

internal suspend fun CardBlockingManager.runBlockCards() {
    withContext(limitedDispatcher) {
        cardIds.forEach(::cancelTemporarilyBlocked)
        cancelBlockListeners()
    }
}
internal suspend fun UnblockCardManager.runUnblockCards() {
    withContext(unblockChannel) {
        cardIds.forEach(::cancelUnblockJobFor)
        cancelAll()
    }
}
