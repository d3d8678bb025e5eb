package app.cardsync

import session.NavigationHost

/**
 * Both nested interfaces declare the same execute() but remain separate, non-interchangeable
 * types.
 */
interface ActionCallbacks : NavigationHost.NavigationListener {
    interface Listener {
        fun execute()
    }
    interface Action {
        fun execute()
    }

    /** The sync state changed: the card subject's back event. */
    fun onSyncStateChanged()

    /** The cards changed: the card subject's close event. */
    fun onCardsChanged()

    override fun onBack() = onSyncStateChanged()

    override fun onClose() = onCardsChanged()
}
