package app.pay.samsung

import app.http2.CardImageApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CardFetchResolver(
    private val source: CardImageApi,
) {
    /**
     * Runs the refresh on the IO pool rather than on the caller's thread.
     */
    private val dispatcher = Dispatchers.IO

    // The name stays fetchState for the Java continuations that call it.
    @JvmName("fetchState")
    suspend fun fetchState() = withContext(dispatcher) {
        source.refreshMessages()
    }
}
