/*
 * Contract for resetting the app or clearing registered cache cleaners.
 */
package app.monitor

interface AppResetManager {

    suspend fun resetApp()
    suspend fun clearRegistered()

    fun clearAllAsync()

    fun register(
        clearable: CacheCleaner
    )
}
