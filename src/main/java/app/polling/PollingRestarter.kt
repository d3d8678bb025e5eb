/*
 * Replaces any running poll loop with a new one in the controller's scope. The loop calls the
 * controller's suspend block, emits SuccessState or ErrorState to its events, and waits the
 * configured interval between calls.
 */
package app.polling

import additionalinfo.AdditionalInfo as ErrorParameters
import app.error.ApiException
import app.error.CoreError as ErrorDescriptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PollingRestarter(
    private val controller: Poller
) {

    suspend fun run() {
        controller.pollingJob?.run {
            // Joining waits until the old loop has finished before the new job is stored.
            cancelAndJoin()
        }
        controller.pollingJob = controller.scope.launch {
            while (isActive) {
                try {
                    val result = (controller.suspendBlock as suspend () -> Any?)()
                    // tryEmit does not suspend the loop; its result is ignored, so an emission it
                    // refuses is lost.
                    controller.events.tryEmit(SuccessState(result))
                } catch (e: ApiException) {
                    controller.events.tryEmit(ErrorState(e))
                } catch (e: CancellationException) {
                    // a cancelled poll is skipped; the next one follows after the interval
                } catch (e: Exception) {
                    // Other failures are wrapped in an ApiException with the original as cause, so
                    // every ErrorState from this loop carries an ApiException.
                    val exception = ApiException.builder(
                        ErrorDescriptor(101000, "TPMW-CORE:101000:75d9af9e", ErrorParameters(emptyMap<Any?, Any?>()))
                    )
                        .apply {
                            message = "An exception occurred while polling."
                            cause = e
                        }
                        .build()
                    controller.events.tryEmit(ErrorState(exception))
                }
                // The wait follows both success and failure; cancelling the job here ends the
                // loop.
                delay(controller.config.pollingInterval)
            }
        }
    }

}
