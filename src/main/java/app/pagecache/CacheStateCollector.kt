package app.pagecache

import app.rating.RatingConfigStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Suspends until the cache status is no longer [CacheStatus.NOT_DONE] and returns it. */
class CacheStateCollector(val cache: ImageBlobCache) {
    /**
     * Returns at once if the current status is already past NOT_DONE.
     */
    suspend operator fun invoke(): CacheStatus =
        ((cache.keysetHandle as RatingConfigStore).extra as MutableStateFlow<CacheStatus>).first { it != CacheStatus.NOT_DONE }
}
