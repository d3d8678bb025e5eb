package app.pagecache

import kotlinx.coroutines.flow.first

/** Suspends until the cache status is no longer [CacheStatus.NOT_DONE] and returns it. */
class CacheStateCollector(val cache: ImageBlobCache) {
    /**
     * Returns at once if the current status is already past NOT_DONE.
     */
    suspend operator fun invoke(): CacheStatus =
        cache.keysetHandle.extra.first { it != CacheStatus.NOT_DONE }
}
