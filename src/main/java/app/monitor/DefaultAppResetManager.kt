/*
 * Implements the reset contract and always logs out first. It then either performs a full reset
 * through Resettable or clears each registered CacheCleaner, and falls back to a full reset if any
 * clear throws. Cleaners are held in a set, so registering one twice only logs a warning.
 */
package app.monitor

import app.auth.continuation.LogoutHandler
import kotlinx.coroutines.runBlocking
import org.slf4j.LoggerFactory

class DefaultAppResetManager(
    resettable: Resettable,
    cleaner: LogoutHandler
) : AppResetManager {

    private val logger =
        LoggerFactory.getLogger(
            DefaultAppResetManager::class.java
        )

    private val resettable: Resettable = resettable
    private val cleaner: LogoutHandler = cleaner

    /**
     * Duplicates are detected through CacheCleaner equality, and HashSet gives no defined
     * iteration order for clearing.
     */
    private val clearables =
        HashSet<CacheCleaner>()

    override suspend fun resetApp() {
        cleaner.logout()
        resettable.reset()
    }

    override suspend fun clearRegistered() {
        cleaner.logout()

        try {
            // The first clearable that throws ends the loop, so the remaining ones are skipped and
            // the forced reset below runs instead.
            for (clearable in clearables) {
                clearable.clear()
            }
        } catch (e: Exception) {
            logger.error(
                "App reset failed, so the app will be forced reset.",
                e
            )
            resettable.reset()
        }
    }

    // Blocks the calling thread until all registered clearables are cleared.
    override fun clearAllAsync() {
        runBlocking {
            clearRegistered()
        }
    }

    override fun register(
        clearable: CacheCleaner
    ) {
        if (!clearables.add(clearable)) {
            logger.warn(
                "Same clearable was added twice: {}",
                clearable.javaClass
            )
        }
    }
}
