/*
 * Tracks one DialogManager per activity through the application's lifecycle callbacks. init
 * registers a single shared instance once, onActivityCreated stores a TopMessageManager for the
 * new activity, forActivity hands it back, and onActivityDestroyed removes and dismisses it. init
 * must run before forActivity. An activity gets a manager only if it is created after init.
 */
package app.topmessage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util3.AppUtils2;

import java.util.WeakHashMap;

/** Keeps one top message per living activity: made when the activity is created, dropped when it is destroyed. */
public final class ActivityTopMessageProvider implements Application.ActivityLifecycleCallbacks {
    public static ActivityTopMessageProvider instance;
    /**
     * Weak keys let an activity be collected even if its destroy callback never arrives; otherwise
     * onActivityDestroyed removes the entry.
     */
    public final WeakHashMap<Activity, DialogManager> messages = new WeakHashMap<>();

    public static ActivityTopMessageProvider init(Application application) {
        // A second init returns the first instance without registering again, so the callbacks are
        // never doubled.
        if (instance == null) {
            instance = new ActivityTopMessageProvider();
            application.registerActivityLifecycleCallbacks(instance);
            // The error context finds the top message through AppUtils2, so both read this one.
            AppUtils2.activityTopMessageProvider = instance;
        }
        return instance;
    }

    public static DialogManager forActivity(Activity activity) {
        if (instance == null) {
            throw new IllegalStateException("ActivityTopMessageProvider.init(Application) was not called.");
        }
        // An activity created before init, or one already destroyed, has no entry and fails below.
        DialogManager manager = instance.messages.get(activity);
        if (manager == null) {
            throw new NullPointerException("Activity was either not created or already destroyed.");
        }
        return manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        messages.put(activity, new TopMessageManager(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The entry is removed before dismissing, so a later forActivity for this activity throws
        // instead of returning a dismissed manager.
        DialogManager manager = messages.remove(activity);
        if (manager != null) {
            manager.dismiss();
        }
    }
}
