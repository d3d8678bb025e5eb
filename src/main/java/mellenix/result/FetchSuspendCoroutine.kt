/*
 * Calls the controller's melleNixEventRepository with the stored event id and returns its result.
 */
package mellenix.result

class FetchSuspendCoroutine(
    private val viewModel: MelleNixController,
    private val eventId: String,
) {
    suspend fun run() = viewModel.melleNixEventRepository(eventId)
}
