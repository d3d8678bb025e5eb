package work

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.di9.BinaryFunction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The body that app.dispatch.TaskRunner.attachCompleter launches for a future: runs [block] in the
 * launched scope and completes [completer] with its result, as cancelled when the coroutine is
 * cancelled, or with its failure.
 */
class FlowContinuation(
    private val block: BinaryFunction,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        try {
            completer.set(suspendCoroutineUninterceptedOrReturn { c -> block.invoke(scope, c) })
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
