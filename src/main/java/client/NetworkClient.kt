package client

import app.http.DelayProvider
import app.http.HttpResponse
import app.http.HttpTransport
import app.http.UrlConnectionTransport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import request.HttpRequest

/**
 * Runs form POSTs on [workContext] through [transport]; a response whose status is one of the
 * request's retry codes is tried again, at most [maxRetries] times, after the delay that
 * [delays] gives for the attempt.
 */
class NetworkClient(
    @JvmField val workContext: CoroutineContext = Dispatchers.IO,
    private val transport: HttpTransport = UrlConnectionTransport,
    private val delays: DelayProvider,
    @JvmField val maxRetries: Int = 3,
) {
    /** Sends the request and reads its whole response. */
    fun execute(request: HttpRequest): HttpResponse {
        val reader = transport.execute(request)
        try {
            return reader.readResponse()
        } finally {
            reader.close()
        }
    }

    /** Calls [send] until its status is not in [retryCodes] or [remainingRetries] runs out. */
    suspend fun executeWithRetries(
        retryCodes: Iterable<Int>,
        remainingRetries: Int,
        send: suspend () -> HttpResponse,
    ): HttpResponse {
        val response = send()
        if (response.statusCode in retryCodes && remainingRetries > 0) {
            delay(delays.delayMillis(maxRetries - remainingRetries + 1))
            return executeWithRetries(retryCodes, remainingRetries - 1, send)
        }
        return response
    }
}
