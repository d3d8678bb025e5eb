package androidx.work.impl.constraints

import exceptions.toApiException
import googlepay.Error
import googlepay.Internal
import kotlinx.coroutines.flow.FlowCollector
import payment.error.GPayError
import kotlin.coroutines.Continuation

/**
 * A flow's failure handler as the app builds it (arity 3: collector, failure, continuation); kind
 * 1 is the Google Pay card state's: a failure upstream becomes the card's internal error state
 * (401001) instead of ending the state flow.
 */
class GPayStateFailureHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        collector.emit(Error(Internal(GPayError(401001, "SXB-GP:401001").toApiException(failure))))
    }
}
