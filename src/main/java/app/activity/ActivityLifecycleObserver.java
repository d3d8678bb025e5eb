/*
 * Keeps the shared AppVisibilityTracker current. Each activity creation adds a weak reference to
 * the tracker's activity set, and lifecycle start or stop, received as a DefaultLifecycleObserver,
 * sets the tracker's state. Stop and destroy first prune stale references, so the set size counts
 * only live activities. They then pick the state: 1 on start, 2 on stop while activities remain,
 * and 3 once none do.
 */
package app.activity;

import app.flow2.ActivityCallbacks;
import app.meta.IntHashes;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public final class ActivityLifecycleObserver extends ActivityCallbacks implements DefaultLifecycleObserver {

   public final AppVisibilityTracker tracker;

   public ActivityLifecycleObserver(AppVisibilityTracker tracker) {
      super(0);
      this.tracker = tracker;
   }

   /**
    * Stale references are gathered in a separate set and removed after the loop, because removing
    * from the HashSet while iterating it would throw ConcurrentModificationException.
    */
   public final void pruneDestroyedActivities() {
      final HashSet stale = new HashSet();
      final HashSet activities = this.tracker.activities;
      final Iterator iterator = activities.iterator();

      while(iterator.hasNext()) {
         final WeakReference reference = (WeakReference) iterator.next();
         final Activity activity = (Activity)reference.get();
         if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            stale.add(reference);
         }
      }
      activities.removeAll(stale);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      this.tracker.activities.add(new WeakReference(activity));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      this.pruneDestroyedActivities();
      final AppVisibilityTracker tracker = this.tracker;
      // Example: a stop with one live activity leaves state 2; destroying that activity empties
      // the set and moves the state to 3, while any other state is left unchanged.
      if (tracker.activities.size() == 0 && IntHashes.equal(tracker.state, 2)) {
         AppVisibilityTracker.updateState(tracker, 3);
      }
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      AppVisibilityTracker.updateState(this.tracker, 1);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.pruneDestroyedActivities();
      final AppVisibilityTracker tracker = this.tracker;
      if (tracker.activities.size() == 0) {
         AppVisibilityTracker.updateState(tracker, 3);
      } else {
         AppVisibilityTracker.updateState(tracker, 2);
      }
   }
}
