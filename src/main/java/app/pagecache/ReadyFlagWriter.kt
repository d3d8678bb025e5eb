/*
 * Runs the legacy blob migration once while the status flow is NOT_DONE, then sets it to DONE and
 * saves a true preference flag.
 */
package app.pagecache

import android.content.SharedPreferences
import androidx.core.content.edit
import app.rating.RatingConfigStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReadyFlagWriter(
    val cache: ImageBlobCache,
) {
    suspend operator fun CoroutineScope.invoke() {
        val ext = cache.keysetHandle as RatingConfigStore
        if ((ext.extra as MutableStateFlow<CacheStatus>).value != CacheStatus.NOT_DONE) return
        cache.logger
        cache.migrateLegacyBlobs()
        val extra = ext.extra as MutableStateFlow<CacheStatus>
        // Setting DONE releases callers suspended in CacheStateCollector, which waits for any
        // status except NOT_DONE.
        extra.update { CacheStatus.DONE }
        (ext.backing as SharedPreferences).edit { putBoolean("1497f0e5-5a00-49c4-8e7d-78548b9a02fc", true) }
        cache.logger
    }
}
