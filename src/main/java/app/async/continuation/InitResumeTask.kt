/*
 * Bridges a callback-style block into a suspending call. execute suspends, wraps the continuation
 * in a ResultCallback, passes it to the block and waits for the callback to resume it. If the
 * block itself throws, the exception becomes a failed Result that is resumed as the value instead
 * of propagating, so callers get a Result typed as Any?.
 */
package app.async.continuation

import app.core.error.TpcException
import app.errorutil.CipherState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.slf4j.Logger
import kotlin.coroutines.resume

class InitResumeTask(
    private val logger: Logger,
    private val tag: String,
    private val block: (ResultCallback) -> Unit
) {
    suspend fun execute(): Any? = suspendCancellableCoroutine { continuation ->
        val resultCallback = ResultCallback(logger, tag, continuation)
        try {
            block(resultCallback)
        } catch (e: Exception) {
            resumeWithException(continuation, e)
        }
    }
    companion object {
        // Resumes with a failed Result value rather than throwing into the continuation
        @JvmStatic fun resumeWithException(
            continuation: CancellableContinuation<Any?>,
            e: Exception
        ) {
            // TpcException failures pass through unchanged, and any other exception is first
            // wrapped by CipherState.wrapException. Both branches check isActive, so an already
            // resumed or cancelled continuation is not resumed again.
            if (e is TpcException) {
                val failure = Result.failure<Any?>(e)
                if (continuation.isActive) {
                    continuation.resume(failure)
                }
            } else {
                val failure = Result.failure<Any?>(CipherState.wrapException(e, null, null))
                if (continuation.isActive) {
                    continuation.resume(failure)
                }
            }
        }
    }
}
