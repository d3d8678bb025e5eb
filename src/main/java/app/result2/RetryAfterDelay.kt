package app.result2

import errors.toSdkError
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves the token, then waits up to three seconds for the local source to deliver a value.
 */
class RetryAfterDelay(private val repository: TokenRepository, private val token: String) {
    suspend fun run(): Any {
        // A resolve failure returns early, skipping the refresh and the wait.
        repository.remoteSource.resolve(token).exceptionOrNull()?.let {
            return InvalidSelectorException(it.toSdkError(null, null))
        }
        repository.localSource.refresh()
        // Stops waiting after 3000 ms and returns the cache status.
        withTimeoutOrNull(3000L) {
            SuspendFetch(repository).run()
        }
        return CacheStatus
    }
}
