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
    private var count = 0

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
}
