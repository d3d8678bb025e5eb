package app.cards.trxs

import app.cards.state.Synced
import app.time2.Timestamp2
import session.SessionRequest

// The bookkeeping steps that CardRepository runs on its single-threaded context.

/** Records when each card's block finished, replacing an earlier time for the same card. */
internal fun putBlockedTrxs(timestamps: Map<String, Timestamp2>, owner: CardRepository) {
    owner.pendingCards.putAll(timestamps)
}

/** Records when each card's unblock finished, replacing an earlier time for the same card. */
internal fun putUnblockedTrxs(timestamps: Map<String, Timestamp2>, owner: CardRepository) {
    owner.pendingCards.putAll(timestamps)
}

/**
 * Drops the cards whose recorded time is older than the synced state's last sync, and adds their
 * ids to expired in list order.
 */
internal fun pruneExpiredTrxs(state: Synced, owner: CardRepository, expired: MutableList<String>) {
    for (card in state.cards) {
        val id = (card as SessionRequest).name
        val recorded = owner.pendingCards[id] ?: continue
        if (recorded.milliseconds < state.lastSyncTimestamp.milliseconds) {
            expired.add(id)
            owner.pendingCards.remove(id)
        }
    }
}
