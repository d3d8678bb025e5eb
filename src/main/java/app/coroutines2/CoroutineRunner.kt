package app.coroutines2

import kotlinx.coroutines.CoroutineScope

/** Runs a suspending block on the calling thread, blocking it until the block is done. */
object CoroutineRunner {
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
