/*
 * Runs the SSO lookup of an SsoLauncher on that launcher's own I/O dispatcher and turns the
 * outcome into a step result: a non-null intent is wrapped in StartTargetWithIntentOnTop, while a
 * null intent gives EnablerResultDone.
 */
package app.coroutine

import app.coroutines.EnablerResultDone
import app.coroutines.StartTargetWithIntentOnTop
import app.coroutines.SuspendingAction
import app.session.SsoLauncher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class IntentLauncher(
    private val suspendingAction: SsoLauncher
) : SuspendingAction {

    private val logger: Logger = LoggerFactory.getLogger(IntentLauncher::class.java)

    override suspend fun execute(): Any {
        // Any exception other than cancellation during resolution is logged and gives
        // EnablerResultDone, the same result as a null intent.
        return try {
            // Only launchSso moves to ioDispatcher; the null check and wrapping run back on the
            // caller's context.
            val intent = withContext(suspendingAction.ioDispatcher) { suspendingAction.launchSso() }
            if (intent != null) {
                StartTargetWithIntentOnTop(intent)
            } else {
                EnablerResultDone
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch, because CancellationException is itself an
            // Exception and would otherwise be logged and turned into EnablerResultDone.
            throw e
        } catch (e: Exception) {
            logger.error("SSO intent resolution failed", e)
            EnablerResultDone
        }
    }
}
