/*
 * Stores one fetched image under a key. putImage decodes the bytes and derives medium and small
 * bitmaps by applying scaleToHalf twice. It writes all three sizes through ImageBlobCache with one
 * prefs editor, records the entity tag and marks the key's metadata synced. Finally it hands the
 * bitmaps to the memory cache under keys with large_, medium_ and small_ prefixes. If decoding
 * fails, the key's stored images are deleted instead, but the tag and sync mark are still written.
 * clear empties the memory cache, the key-value store and both file stores.
 */
package app.pagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.BitmapMemoryCache;
import androidx.recyclerview.widget.MemoryLruCache;

import app.error.ApiException;
import app.filecache.FileCacheImpl;
import app.fcm.TpmwHolder;
import app.persistence.CipherProperty;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImageCacheWriter implements ImageCacheContract {
   public final TpmwHolder bitmapStore;
   public final ImageBlobCache cache;
   public final Logger log;
   public final CipherProperty transformer;

   public ImageCacheWriter(ImageBlobCache cache, TpmwHolder bitmapStore, CipherProperty transformer) {
      super();
      this.cache = cache;
      this.bitmapStore = bitmapStore;
      this.transformer = transformer;
      this.log = LoggerFactory.getLogger(ImageCacheWriter.class);
   }

   public final void putImage(String key, String entityTag, byte[] data) throws ApiException {
      CipherProperty transformer = this.transformer;
      // data must be non-null. decodeByteArray returns null for bytes it cannot decode, which
      // selects the delete branch below.
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      ImageSizes sizes;
      if (bitmap != null) {
         // each smaller size is scaled from the next larger one
         Bitmap medium = CipherProperty.scaleToHalf(transformer, bitmap);
         Bitmap small = CipherProperty.scaleToHalf(transformer, medium);
         sizes = new ImageSizes(small, medium, bitmap);
      } else {
         sizes = null;
      }
      ImageBlobCache cache = this.cache;
      cache.ensureInitialized();
      // One editor gathers the three size writes and the entity tag, so the single apply() below
      // applies them together.
      PrefsEditor editor = ((SharedPrefsStore) cache.keyValueStore).edit();
      if (sizes != null) {
         // Levels 3, 2 and 1 pair with large, medium and small.
         cache.storeImage(sizes.large, key, editor, 3);
         cache.storeImage(sizes.medium, key, editor, 2);
         cache.storeImage(sizes.small, key, editor, 1);
      } else {
         cache.deleteImages(key, true);
      }
      // Runs whether or not decoding succeeded, so a key with undecodable data is still marked
      // synced.
      cache.getUpdateMetadata(key).markSynced();
      // The tag's key is the prefix plus the image key; for example, key page7 gives
      // entityTag_page7.
      editor.putString("entityTag_".concat(key), entityTag);
      editor.apply();
      // The memory cache is filled only when decoding succeeded; the delete branch leaves it
      // untouched.
      if (sizes != null) {
         TpmwHolder bitmapStore = this.bitmapStore;
         String largeKey = "large_".concat(key);
         Bitmap large = sizes.large;
         MemoryLruCache memoryCache = (BitmapMemoryCache) bitmapStore.value;
         memoryCache.k(largeKey, large);
         memoryCache.k("medium_".concat(key), sizes.medium);
         memoryCache.k("small_".concat(key), sizes.small);
      }
   }

   /**
    * Synchronized on this writer, so two clear calls cannot run at the same time.
    */
   @Override
   public final synchronized void clear() {
      ((BitmapMemoryCache) bitmapStore.value).o(-1);
      ImageBlobCache cache = this.cache;
      cache.ensureInitialized();
      PrefsEditor editor = ((SharedPrefsStore) cache.keyValueStore).edit();
      editor.editor.clear();
      editor.apply();
      ((FileCacheImpl) cache.blobStore).clear();
      ((FileCacheImpl) cache.aead).clear();
   }
}
