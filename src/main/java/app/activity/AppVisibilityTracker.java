/*
 * Holds the visibility state and the weak references to activities that ActivityLifecycleObserver
 * adds and prunes; updateState is the write path used there, and it notifies observers after each
 * assignment.
 */
package app.activity;

import app.core.event.DispatchCallback;
import app.observer.AbstractObservable;

import android.app.Activity;

import app.meta.IntHashes;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AppVisibilityTracker extends AbstractObservable implements ActivityTracker {

   public static AppVisibilityTracker instance;

   public final Logger log = LoggerFactory.getLogger(AppVisibilityTracker.class);

   /**
    * Starts at 3, the same value ActivityLifecycleObserver sets once no activities remain.
    */
   public int state = 3;
   public final HashSet activities = new HashSet();

   public AppVisibilityTracker() {
      super(5);
   }

   @Override
   public final int getState() {
      final int current = this.state;
      return current;
   }

   @Override
   public final boolean isActivityShowing(Class activityClass) {
      // Matches the exact runtime class, so a subclass of activityClass does not count; cleared,
      // destroyed and finishing entries are skipped.
      for (WeakReference reference : (HashSet<WeakReference>) this.activities) {
         Activity activity = (Activity) reference.get();
         if (activity != null && activity.getClass().equals(activityClass) && !activity.isDestroyed() && !activity.isFinishing()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean matchesState(int state) {
      return IntHashes.equal(this.state, state);
   }

   public static void updateState(AppVisibilityTracker instance, int state) {
      instance.log.getClass();
      // The state is assigned before notifyObservers so that observers calling getState already
      // see the new value.
      instance.state = state;
      instance.notifyObservers(new DispatchCallback(14));
   }
}
