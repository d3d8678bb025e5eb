/*
 * Watches an image source for one key and, when a load of that key fails, starts a background read
 * of the bitmap from cache. register and unregister attach and detach this object as an observer
 * of the owner.
 */
package app.cache2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.cards.ImageLoadObservable;
import app.cards.ImageSourceBase;

import app.core.model.CardTokenManager;

import app.result.ResultTask;

import app.task.ResultDispatcher;

import app.core.message.DispatchingAdapter;

public final class PageLoadTask extends ResultTask implements ImageLoadObservable.ImageLoadCallbacks {
   public final ImageSourceBase owner;
   public final CardTokenManager source;
   public final String key;
   public final int size;
   public final Logger logger = LoggerFactory.getLogger(PageLoadTask.class);

   public PageLoadTask(ImageSourceBase owner, CardTokenManager source, String key, int size) {
      super();
      this.owner = owner;
      this.source = source;
      this.key = key;
      this.size = size;
   }

   @Override
   public final void onFailure(String key) {
      // Callbacks for other keys are ignored.
      if (this.key.equals(key)) {
         logger.getClass();
         // Three separate loaders wrap this task: one as the supplier, one for the completion
         // handler and one for the failure handler. Both handlers are attached before start() is
         // called.
         ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new BitmapCacheLoader(this));
         BitmapCacheLoader loader = new BitmapCacheLoader(this);
         dispatcher.completedHandler = new DispatchingAdapter(loader, 9);
         BitmapCacheLoader lambda = new BitmapCacheLoader(this);
         dispatcher.failedHandler = new DispatchingAdapter(lambda, 10);
         dispatcher.start();
      }
   }

   @Override
   public final void register() {
      owner.addObserver(this);
   }

   @Override
   public final void unregister() {
      owner.removeObserver(this);
   }

   @Override
   public final void onDone() {
      logger.getClass();
   }
}
