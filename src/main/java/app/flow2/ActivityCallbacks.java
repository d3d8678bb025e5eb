/*
 * Lifecycle callback base whose only behaviour, chosen by kind, is null checks on the arguments.
 * Subclasses can override the created, started, resumed and destroyed hooks, while paused, stopped
 * and save-state are final and cannot be changed.
 */
package app.flow2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity lifecycle callbacks. With kind 0 each callback checks its
 * arguments for null; any other kind does nothing.
 */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Fixed at construction, and every callback switches on it, so it decides for the object's
     * whole life whether the checks run.
     */
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    private void handleCreated(Activity activity, Bundle savedInstanceState) {
    }

    private final void handleResumed(Activity activity) {
    }

    private final void handlePaused(Activity activity) {
    }

    private final void handleStopped(Activity activity) {
    }

    private final void handleSaveState(Activity activity, Bundle outState) {
    }

    private void handleStarted(Activity activity) {
    }

    private final void handleDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is left unchecked because the platform passes null on a first
        // creation; a subclass that overrides this without calling super loses the activity check.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Unlike onActivityCreated, the bundle is checked too, so a null outState with
                // kind 0 throws before the method returns.
                Intrinsics.checkNotNullParameter(outState, "outState");
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                return;
        }
    }
}
