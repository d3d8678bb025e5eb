package auth.refresh

/**
 * Only markFirstInitializationDone and clear change state through this interface.
 */
interface PersistedFlag {
    fun get(): Boolean
    fun markFirstInitializationDone()
    fun clear()
}
