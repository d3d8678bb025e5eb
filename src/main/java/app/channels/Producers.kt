package app.channels

import kotlinx.coroutines.Job as CardState
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext

// Suspends until the channel is closed, then runs the block, also when cancelled
public suspend fun awaitClose2(
    scope: BroadcastChannel<*>,
    block: () -> Unit,
): Unit {
    // This is an identity check: the CardState element of the context must be this scope.
    if (coroutineContext[CardState] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation -> scope.invokeOnClose(CardManager2(continuation, 0)) }
    } finally {
        block()
    }
}
