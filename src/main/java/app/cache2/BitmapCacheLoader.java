/*
 * Loads a bitmap for the presenter's key and size and routes the outcome back to that presenter.
 * execute first looks the bitmap up in an in-memory LruCache. On a miss it falls back to the
 * writer's cache and copies any hit into the LruCache, so later calls are served from memory.
 * onSuccess hands the resulting image to the presenter, and reportError passes failures to the
 * presenter's result emitter.
 */
package app.cache2;

import app.di.definitions.MultiActionHandler;

import app.fcm.TpmwHolder;

import android.graphics.Bitmap;

import android.util.LruCache;

import app.cards.TpmwImage;

import app.mvp.BasePresenter;

import cardimage.CardImageContract;

import app.task.ThrowingSupplier;
import app.task.SuccessCallback;
import app.task.ErrorListener;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import app.error.ApiException;

import app.pagecache.ImageCacheWriter;
import app.pagecache.ImageSize;

public final class BitmapCacheLoader implements ThrowingSupplier, SuccessCallback, ErrorListener {
   public final PageLoadTask presenter;

   public BitmapCacheLoader(PageLoadTask presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public void reportError(ApiException g) {
      BasePresenter basePresenter = presenter;
      basePresenter.getClass();
      // Reporting an error before the presenter is created breaks a precondition, so it throws
      // instead of dropping the error.
      if (!basePresenter.created) {
         throw new IllegalStateException("Presenter hasn't been created yet.");
      } else {
         Object emitterHolder = basePresenter.state.data;
         // With no emitter attached, the error is discarded without notice.
         if (emitterHolder != null) {
            ((CardImageContract.ResultEmitter) emitterHolder).onError(g);
         }
      }
   }

   @Override
   public void onSuccess(Object obj) {
      TpmwImage image = (TpmwImage) obj;
      BasePresenter basePresenter = presenter;
      basePresenter.getClass();
      basePresenter.consumeValue(new MultiActionHandler(image, 27));
   }

   @Override
   public Object execute() throws ApiException {
      PageLoadTask presenter = this.presenter;
      String cacheKey = presenter.key;
      int size = presenter.size;
      ImageCacheWriter manager = (ImageCacheWriter) ((TpmwHolder) presenter.source.value).value;
      // The lookup, fallback and insert all run under the writer's monitor, so they form one step
      // for any caller that also locks it.
      synchronized(manager) {
         manager.log.getClass();
         TpmwHolder bitmapStore = manager.bitmapStore;
         bitmapStore.getClass();
         Intrinsics.checkNotNullParameter(cacheKey, "key");
         StringBuilders.checkPositive(size, "size");
         // The memory key combines size and key, so one key at two sizes is stored as two separate
         // entries.
         Bitmap bitmap = (Bitmap)((LruCache) bitmapStore.value).get(TpmwHolder.sizePrefixed(size, cacheKey));
         if (bitmap != null) {
            manager.log.getClass();
         } else {
            manager.log.getClass();
            bitmap = manager.cache.getBitmap(ImageSize.of(size), cacheKey);
            if (bitmap != null) {
               TpmwHolder bitmapStore1 = manager.bitmapStore;
               bitmapStore1.getClass();
               ((LruCache) bitmapStore1.value).put(TpmwHolder.sizePrefixed(size, cacheKey), bitmap);
               return new TpmwImage(cacheKey, bitmap);
            }
         }

         // Reached after a memory hit, or returns null when neither cache holds the bitmap.
         return bitmap != null ? new TpmwImage(cacheKey, bitmap) : null;
      }
   }

}
