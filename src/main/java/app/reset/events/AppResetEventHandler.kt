/*
 * Runs one reset event against AppResetViewModel as a suspending block that takes a
 * CoroutineScope. State moves to Resetting. A soft reset then clears the registered cleaners and
 * sets ResetDone, while a hard reset delegates to resetApp. Any exception is wrapped in an
 * ApiException, logged, and published as AppResetFailed.
 */
package app.reset.events

import additionalinfo.AdditionalInfo
import app.error.ApiException
import app.error.CoreError

class AppResetEventHandler(
    private val controller: AppResetViewModel,
    private val event: AppResetEvent
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        // Set before dispatching, so observers see progress even if the reset later fails.
        controller.mutableState.value = Resetting

        try {
            when (event) {
                HardResetEvent ->
                    hardReset()

                SoftResetEvent ->
                    softReset()
            }
        } catch (e: Exception) {

            val error: ApiException =
                ApiException.builder(
                    CoreError(
                        101000,
                        "TPMW-CORE:101000:65b396ea",
                        AdditionalInfo(emptyMap<String, Any?>())
                    )
                ).apply {
                    cause = e
                }.build()

            controller.logger.error(
                "Caught exception while performing app reset",
                error
            )

            controller.mutableState.value =
                AppResetFailed(error)
        }
    }

    private suspend fun softReset() {
        controller.repository.clearRegistered()
        controller.mutableState.value = ResetDone
    }

    private suspend fun hardReset() {
        controller.repository.resetApp()
    }
}
