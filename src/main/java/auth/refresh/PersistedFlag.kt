package auth.refresh

/**
 * Only setFlag and clear change state through this interface.
 */
interface PersistedFlag {
    fun get(): Boolean
    fun setFlag()
    fun clear()
}
