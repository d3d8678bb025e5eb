package app.pagecache

import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex as CoroutineContextHolder
import app.error.ApiException
import app.storage.SharedPrefsStore

class PageBitmapLoader(
    val cache: ImageBlobCache,
    val key: String,
    val lock: CoroutineContextHolder,
    val pages: ArrayList<String>,
) {
    /**
     * Only ApiException is caught and records the key in pages; other exceptions reach the caller
     * unrecorded.
     */
    suspend operator fun invoke() {
        try {
            // Load the three page bitmaps; if any is missing, remove the image and stop.
            val bitmap1 = cache.getBitmapWithFallback(1, key) ?: run {
                cache.removeImage(key, needsMigration = false)
                return
            }
            val bitmap2 = cache.getBitmapWithFallback(2, key) ?: run {
                cache.removeImage(key, needsMigration = false)
                return
            }
            val bitmap3 = cache.getBitmapWithFallback(3, key) ?: run {
                cache.removeImage(key, needsMigration = false)
                return
            }
            // Delete the old blobs and save each page again through one editor, committed at the end.
            cache.deleteBlobs(key)
            val editor = (cache.keyValueStore as SharedPrefsStore).openEditor()
            cache.saveBitmap(bitmap3, key, editor, 3)
            cache.saveBitmap(bitmap2, key, editor, 2)
            cache.saveBitmap(bitmap1, key, editor, 1)
            // Nothing saved through this editor is committed before this call.
            editor.commitSync()
        } catch (commonException: ApiException) {
            // On failure, record the key in the shared list while holding the lock.
            lock.lock()
            try {
                pages.add(key)
            } finally {
                // Releasing in finally frees the lock even when adding to pages throws.
                lock.unlock()
            }
        }
    }
}
