package app.channel

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ServiceSetupTask(
    private val eventChannel: CardEventChannel
) {
    suspend fun invoke(): Any? =
        suspendCancellableCoroutine { continuation ->
            // The consumer of the channel resumes this coroutine with its result.
            val callback: (Any?) -> Unit = { result -> continuation.resume(result) }
            // Blocks while the buffer is full; if the send fails, only cancellation ends the wait.
            eventChannel.buffer.trySendBlocking(callback)
        }
}
