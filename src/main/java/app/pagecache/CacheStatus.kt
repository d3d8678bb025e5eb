package app.pagecache

/** Whether the legacy image blobs were migrated into the blob store. */
enum class CacheStatus {
    NOT_DONE,
    DONE
}
