/*
 * Runs a ResultDispatcher's work on its result, then switches to the dispatcher's context to run a
 * notify continuation with the outcome. A success goes to CompletedNotifyContinuation and an
 * ApiException to FailedNotifyContinuation. Any other RuntimeException is wrapped in a new
 * ApiException and sent to FailedNotifyContinuationAlt, while other Throwables propagate uncaught.
 */
package app.task

import app.error.ApiException
import app.error.CoreError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CrashReportCoroutine(
    private val block: ResultDispatcher, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The work runs in the caller's context, and only the notification switches to
            // block.dispatcher.
            val result = block.work.apply(block.result)
            withContext(block.dispatcher, CompletedNotifyContinuation(block, result, null) as suspend CoroutineScope.() -> Unit)
        }
        catch(b: ApiException) {
            withContext(block.dispatcher, FailedNotifyContinuation(block, b, null) as suspend CoroutineScope.() -> Unit)
        }
        catch(c: RuntimeException) {
            // Unexpected crashes are still reported as an error result
            val failure = ApiException.builder(CoreError.createDefaultCoreError()).apply {
                message = "Crash happened in background task."
                cause = c
            }.build()
            withContext(block.dispatcher, FailedNotifyContinuationAlt(block, failure, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
