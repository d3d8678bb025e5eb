package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs the app's activities as the activity manager does: each activity the app starts comes on
 * top, the one that started it goes to the background, and a finished activity hands its result
 * back to the activity that asked for one, which resumes.
 */
public final class ActivityStack {
    /** Stands for a request that wants no result. */
    private static final Intent NO_RESULT = new Intent();

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();

    public ActivityStack(Intent launch) {
        stack.push(start(launch));
        requests.push(launch);
    }

    /** Follows the app until it starts or finishes nothing for 5 seconds; answers the top activity. */
    public Activity settle() throws InterruptedException {
        for (int waited = 0; waited < 200; waited++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                // The new activity comes on top; the one that started it goes to the background.
                waited = 0;
                if (!top.isFinishing()) {
                    stack.peek().pause().stop();
                }
                // Only an activity started for a result hands one back.
                ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
                requests.push(forResult != null && forResult.intent.filterEquals(next) ? next : NO_RESULT);
                stack.push(start(next));
                continue;
            }
            if (top.isFinishing() && stack.size() > 1) {
                // A finished activity goes; its result goes back to the one below it, which resumes.
                stack.pop().pause().stop().destroy();
                Intent request = requests.pop();
                ActivityController<? extends Activity> below = stack.peek();
                if (request != NO_RESULT) {
                    shadowOf(below.get()).receiveResult(request, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                if (!below.get().isFinishing()) {
                    below.restart().resume();
                }
                waited = 0;
                continue;
            }
            Thread.sleep(25);
        }
        return stack.peek().get();
    }

    /** The user leaves the app: each of its activities closes, and the process's lifecycle sees the app go. */
    public void leave() {
        for (ActivityController<? extends Activity> controller : stack) {
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state != Lifecycle.State.DESTROYED) {
                controller.destroy();
            }
        }
        stack.clear();
        requests.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        System.out.println("Started: " + controller.get().getClass().getName());
        return controller;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ActivityInfo info = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            // An activity-alias names the activity it stands for as its target.
            String name = info == null ? intent.getComponent().getClassName() : info.targetActivity != null ? info.targetActivity : info.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view under the given one that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that takes a click for the text under the given view: the text's own, or its nearest clickable parent; or null. */
    public static View clickableWithText(View view, String text) {
        View found = withText(view, text);
        while (found != null && !found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** The texts shown under the view. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
