package app.pagecache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The legacy blob migration as the coroutine block TpmwCardsModule launches: its body is
 * [ReadyFlagWriter] over the cache. The continuation argument of the launch form is not used.
 */
class BlobMigrationTask(
    private val cache: ImageBlobCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(ReadyFlagWriter(cache)) { scope.invoke() }
    }
}
