/*
 * Calls launchSso directly in the caller's coroutine context, with no dispatcher switch, and maps
 * a non-null intent to StartTargetWithIntentOnTop and a null intent to EnablerResultDone.
 */
package app.coroutine

import app.coroutines.EnablerResultDone
import app.coroutines.StartTargetWithIntentOnTop
import app.coroutines.SuspendingAction
import app.session.SsoLauncher
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.coroutines.cancellation.CancellationException

class IntentProvider(
    private val suspendingAction: SsoLauncher
): SuspendingAction {

    private val logger: Logger = LoggerFactory.getLogger(IntentProvider::class.java)

    override suspend fun execute(): Any {
        // Any exception from launchSso() other than cancellation is logged and gives
        // EnablerResultDone, the same result as a null intent.
        return try {
            val intent = suspendingAction.launchSso()
            if (intent != null) {
                StartTargetWithIntentOnTop(intent)
            } else {
                EnablerResultDone
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate, so this catch sits before the Exception catch, which
            // would otherwise log it and return EnablerResultDone.
            throw e
        } catch (e: Exception) {
            logger.error("SSO launch failed", e)
            EnablerResultDone
        }
    }

}
