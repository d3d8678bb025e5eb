package app.refcount

import app.mws.factory.HttpClientWrapper
import kotlinx.coroutines.sync.Mutex

class ReferenceCounter(
    private val store: HttpClientWrapper
) {
    private val mutex: Mutex = Mutex()
    /**
     * Only changed under mutex; not clamped, so unmatched decrements make it negative.
     */
    @JvmField var count = 0

    suspend fun decrement() {
        mutex.lock()
        try {
            count--
        } finally {
            mutex.unlock()
        }
    }

    suspend fun increment() {
        mutex.lock()
        try {
            count++
        } finally {
            mutex.unlock()
        }
    }

    /** The HTTP client whose calls are cancelled while cancelling is on. */
    val httpClientProvider: HttpClientWrapper
        get() = store

    /** Cancelling is counted, so it ends only when every start has been matched by a stop. */
    suspend fun startCancelling() = increment()

    suspend fun stopCancelling() = decrement()
}
