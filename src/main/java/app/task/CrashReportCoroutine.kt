package app.task

import app.error.ApiException
import app.error.CoreError
import kotlinx.coroutines.withContext

internal class CrashReportCoroutine(
    private val block: DetailsEffect
) {

    /**
     * Throwables other than ApiException and RuntimeException are not caught here and reach the
     * caller.
     */
    suspend operator fun invoke() {
        try {
            // The work runs in the caller's context; only the callbacks switch to
            // block.dispatcher.
            val result = block.work.execute(block.result)
            withContext(block.dispatcher) { block.onSuccess(result) }
        }
        catch(b: ApiException) {
            withContext(block.dispatcher) { block.onError(b) }
        }
        catch(c: RuntimeException) {
            // Unexpected crashes are still reported as an error result
            val failure = ApiException.builder(CoreError.INTERNAL.code()).apply {
                message = "Crash happened in background task."
                cause = c
            }.build()
            withContext(block.dispatcher) { block.onError(failure) }
        }
    }
}
