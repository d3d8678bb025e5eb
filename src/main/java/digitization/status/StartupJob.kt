/*
 * Prepares the session inside the dispatcher's runExclusive and then releases its pay handler.
 * Release still runs when preparation returns a failure, and any thrown exception is swallowed.
 */
package digitization.status

import kotlinx.coroutines.CoroutineScope

class StartupJob(private val manager: GooglePayManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.dispatcher.runExclusive { session ->
            try {
                manager.prepareSession(session, false)
                session.payHandler.release()
            } catch (e: Exception) {
                // failures while preparing or releasing are ignored
            }
        }
    }
}
