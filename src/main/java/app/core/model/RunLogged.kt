package app.core.model

import app.core.callback.ResultCallback
import app.core.error.TpcException
import app.di9.UnaryFunction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import org.slf4j.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs a wallet (TPC) call that answers through a ResultCallback and suspends until it does: the
 * value that onResult provides is returned, a failure is logged under label and thrown, and a call
 * that completes without a value returns Unit.
 */
suspend fun runLogged(logger: Logger, label: String?, block: UnaryFunction<ResultCallback, Any?>): Any =
    suspendCancellableCoroutine { cont ->
        // callback.ResultCallback is this callback under the wallet calls' names (onError), which
        // the wallet set-up (ModuleLambda 5) and the app.crypto3 callbacks take.
        block.invoke(object : callback.ResultCallback<Any?> {
            override fun onResult(result: ResultProvider<*>?) {
                if (cont.isActive) cont.resume(result?.result ?: Unit)
            }

            override fun onError(error: TpcException) {
                logger.error("{} failed", label, error)
                if (cont.isActive) cont.resumeWithException(error)
            }

            override fun onComplete() {
                if (cont.isActive) cont.resume(Unit)
            }
        })
    }

/** [runLogged] with its outcome as a Result: the value, or the failure that the call ended with. */
suspend fun logAndRun(logger: Logger, label: String?, block: UnaryFunction<ResultCallback, Any?>): Result<Any?> =
    try {
        Result.success(runLogged(logger, label, block))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * [logAndRun] bounded by [timeoutMillis]: a wallet call that has not answered by then is cancelled
 * and fails with the timeout.
 */
suspend fun runWithTimeout(logger: Logger, label: String?, timeoutMillis: Long, block: UnaryFunction<ResultCallback, Any?>): Result<Any?> =
    try {
        withTimeout(timeoutMillis) { logAndRun(logger, label, block) }
    } catch (e: TimeoutCancellationException) {
        logger.error("{} timed out", label, e)
        Result.failure(e)
    }
