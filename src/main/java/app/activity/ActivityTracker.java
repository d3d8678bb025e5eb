/*
 * Read-only view of the visibility state, with change notification through registered Callback2
 * listeners.
 */
package app.activity;

import app.event.EventSource;

public interface ActivityTracker extends EventSource<ActivityTracker.Callback2> {

   int getState();

   boolean isActivityShowing(Class activityClass);

   boolean matchesState(int state);

    public static interface Callback2 {
        void notifyChanged();
    }
}
