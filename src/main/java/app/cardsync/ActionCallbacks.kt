package app.cardsync

/**
 * Both nested interfaces declare the same execute() but remain separate, non-interchangeable
 * types.
 */
interface ActionCallbacks {
    interface Listener {
        fun execute()
    }
    interface Action {
        fun execute()
    }
}
