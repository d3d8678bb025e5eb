package com.albedor.tpmw.core.application;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g_2;

import common.ActivityLifecycleCallbacksAdapter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Observes the process and activity lifecycles and updates the matching {@link ApplicationState}.
 * Finishing or destroyed activities are removed from the list of tracked activities.
 */
class ApplicationStateTrackerLogic$ApplicationStateObserver extends ActivityLifecycleCallbacksAdapter implements g_2 {

  public final ApplicationStateTrackerLogic logic;

  public ApplicationStateTrackerLogic$ApplicationStateObserver(ApplicationStateTrackerLogic logic) {
    this.logic = logic;
  }

  @Override
  public final void g(final b0_2 owner) {
    // Stale references are pruned first, so finished or collected activities do not count as live.
    removeDestroyedActivities();
    // Without any tracked activity left, all activities of the app are destroyed.
    if (logic.activities.size() == 0) {
      ApplicationState state = ApplicationState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED;
      ApplicationStateTrackerLogic.updateState(logic, state);
    } else {
      ApplicationStateTrackerLogic.updateState(logic, ApplicationState.APP_IN_BACKGROUND);
    }
  }

  @Override
  public final void j(final b0_2 owner) {
    ApplicationStateTrackerLogic.updateState(logic, ApplicationState.APP_IN_FOREGROUND);
  }

  @Override
  public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    // A weak reference does not stop the activity from being garbage-collected once it is gone.
    logic.activities.add(new WeakReference<>(activity));
  }

  /**
   * When the last tracked activity is destroyed while the app is in background, the state changes
   * to all activities destroyed.
   */
  @Override
  public final void onActivityDestroyed(final Activity activity) {
    removeDestroyedActivities();
    // A destroy while in the foreground leaves the state unchanged. Only in background does losing
    // the last activity move to the all-destroyed state.
    if (logic.activities.size() == 0 && logic.isState(ApplicationState.APP_IN_BACKGROUND)) {
      ApplicationState state = ApplicationState.APP_IN_BACKGROUND_AND_ALL_ACTIVITIES_DESTROYED;
      ApplicationStateTrackerLogic.updateState(logic, state);
    }
  }

  public final void removeDestroyedActivities() {
    // Stale references are collected here and removed after the loop, so the collection is not
    // changed while it is being iterated.
    Set<Reference<?>> staleRefs = new HashSet<>();
    for (Object element : logic.activities) {
      Reference<?> activityRef = (WeakReference<?>) element;
      Activity activity = (Activity) activityRef.get();
      // A null referent means the activity was already garbage-collected.
      if (activity == null
          || activity.isFinishing()
          || activity.isDestroyed()) {
        staleRefs.add(activityRef);
      }
    }
    logic.activities.removeAll(staleRefs);
  }
}
