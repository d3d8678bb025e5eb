package app.channels

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A channel's close handler (SendChannel.invokeOnClose). Kind 0, the one awaitClose2 registers,
 * resumes the producer suspended there once the channel closes.
 */
class CardManager2(
    private val continuation: CancellableContinuation<Unit>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
