/*
 * Advances a card-check step chain once per scanned frame. The step in callback evaluates the
 * details, and its successor replaces it for the next frame. The result pairs a ResolveContext
 * with an ErrorDetail holding the PAN once a BooleanCheck is reached, or with null otherwise.
 */
package checkout

import androidx.core.app.LaunchFieldList
import cardscan.CardDetails
import cardscan.CropRequest
import java.io.Serializable

class StepResolver constructor(listener: RequestListener, initialCallback: LaunchFieldList) :
    LifecycleTask(listener, initialCallback) {

    override suspend fun runInBackground(request: CropRequest, params: CardDetails): Serializable {
        return resolve(request, params)
    }

    private suspend fun resolve(request: CropRequest, details: CardDetails): Pair<ResolveContext, ErrorDetail?> {
        // callback must already hold a BufferOwner; any other value throws ClassCastException
        // here.
        val detector = callback as BufferOwner
        val nextDetector = detector.evaluate(details)
        callback = nextDetector
        val resolveContext = ResolveContext(details, request, nextDetector)

        val result = if (nextDetector is BooleanCheck) {
            ErrorDetail(nextDetector.pan)
        } else {
            null
        }
        return Pair(resolveContext, result)
    }
}
