/*
 * Logs out by first draining outstanding work. It puts the ReferenceCounter into cancelling mode,
 * then runs DrainCallsCoroutine, which cancels HTTP calls and joins the scope's child jobs until
 * none remain, bounded by timeout. Once startCancelling succeeds, stopCancelling runs in finally
 * whether draining completed, timed out or threw.
 */
package app.task

import app.refcount.ReferenceCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeout
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.time.Duration

internal class LogoutManager(
    private val scope: CoroutineScope,
    private val timeout: Duration,
    internal val pollDelay: Duration
) : CancellationTarget {

    private val logger: Logger = LoggerFactory.getLogger(LogoutManager::class.java)
    /**
     * Must be set through setRequestCancellationManager before logout, because reading it unset
     * throws.
     */
    internal lateinit var requestCancellationManager: ReferenceCounter

    override fun setRequestCancellationManager(refCounter: ReferenceCounter) {
        requestCancellationManager = refCounter
    }

    override suspend fun logout() {
        requestCancellationManager.startCancelling()
        try {
            // On expiry the drain loop is cancelled and TimeoutCancellationException is caught
            // below, so logout still returns normally.
            withTimeout(timeout) {
                DrainCallsCoroutine(this@LogoutManager)()
            }
        }
        catch(e: TimeoutCancellationException) {
            val dispatcher = requestCancellationManager.httpClientProvider.client.dispatcher
            logger.error(
                "Timed out waiting for ongoing executions. Total ongoing requests " +
                    "${dispatcher.queuedCallsCount() + dispatcher.runningCallsCount()}, total ongoing executions " +
                    "${countChildJobs()} Proceeding with logout.",
                e
            )
        }
        finally {
            requestCancellationManager.stopCancelling()
        }
    }

    internal fun countChildJobs(): Int = scope.coroutineContext.job.children.count()

    internal suspend fun awaitChildren() {
        // Joins the current children one by one, and jobs started meanwhile are left to
        // DrainCallsCoroutine's recount.
        scope.coroutineContext.job.children.forEach { it.join() }
    }
}
