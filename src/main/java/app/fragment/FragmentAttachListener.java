/*
 * Connects fragments to their host as a FragmentManager attaches them. The tutorial and
 * range-input cases set the fragment's listener or host field from the target activity, and other
 * fragment types are left alone. The default case starts lifecycle observation for fragments whose
 * tags are in restoredTagsAwaitingAttach.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputActivity;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputFragment;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputListener;
import com.albedor.tpmw.core.app.presentation.launch.tutorial.view.TutorialCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialFragment;

import app.navigation.fragment.DialogAttachState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [FragmentManager] listener that wires specific [Fragment]s to their host once they are attached.
 */
@SuppressWarnings("AccessStaticViaInstance")
public final class FragmentAttachListener implements FragmentOnAttachListener {
    /**
     * kind decides which branch runs and what type target must have. 0 needs a
     * TutorialCheckLaunchStepActivity, 1 a TpmwTutorialActivity, 2 a TpmwRangeInputActivity, and
     * anything else a DialogAttachState. A mismatched target throws ClassCastException on the first
     * attach.
     */
    public final int kind;
    public final Object target;

    /**
     * Parameters come as target first and kind second, the reverse of DeferredAction's order.
     */
    public FragmentAttachListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment fragment) {
        switch (this.kind) {
            case 0: {
                TutorialCheckLaunchStepActivity tutorialCheckLaunchStepActivity = (TutorialCheckLaunchStepActivity) this.target;
                // The getClass() call works as a null check: a null target throws
                // NullPointerException even when the fragment is of another type.
                int defaultStep = TutorialCheckLaunchStepActivity.DEFAULT_CODE;
                tutorialCheckLaunchStepActivity.getClass();
                // Each attach of a TpmwTutorialFragment overwrites its listener with this
                // activity.
                if (fragment instanceof TpmwTutorialFragment) {
                    ((TpmwTutorialFragment) fragment).listener = tutorialCheckLaunchStepActivity;
                    return;
                }
                return;
            }
            case 1: {
                TpmwTutorialActivity tpmwTutorialActivity = (TpmwTutorialActivity) this.target;
                int defaultPosition = TpmwTutorialActivity.defaultPosition;
                tpmwTutorialActivity.getClass();
                // Same wiring as kind 0, but with a TpmwTutorialActivity as the fragment's
                // listener.
                if (fragment instanceof TpmwTutorialFragment) {
                    TpmwTutorialFragment tpmwTutorialFragment = (TpmwTutorialFragment) fragment;
                    tpmwTutorialFragment.listener = tpmwTutorialActivity;
                    return;
                }
                return;
            }
            case 2: {
                TpmwRangeInputActivity tpmwRangeInputActivity = (TpmwRangeInputActivity) this.target;
                int defaultValue = TpmwRangeInputActivity.defaultValue;
                tpmwRangeInputActivity.getClass();
                if (fragment instanceof TpmwRangeInputFragment) {
                    TpmwRangeInputFragment tpmwRangeInputFragment = (TpmwRangeInputFragment) fragment;
                    // A new TpmwRangeInputListener wraps the activity on every attach, so host
                    // gets the wrapper, not the activity itself.
                    tpmwRangeInputFragment.host = new TpmwRangeInputListener(tpmwRangeInputActivity);
                    return;
                }
                return;
            }
            default: {
                DialogAttachState fragmentNavigator = (DialogAttachState) this.target;
                // A null navigator, fm or fragment throws here, before either tag lookup runs.
                Intrinsics.checkNotNullParameter(fragmentNavigator, "this$0");
                Intrinsics.checkNotNullParameter(fm, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(fragment, "childFragment");
                // The observer is added only when removal from the awaiting tags reports success. The
                // removal from the transitioning fragments below runs either way.
                if (fragmentNavigator.restoredTagsAwaitingAttach.remove(fragment.getTag())) {
                    // The same observer object is added for every matching fragment.
                    fragment.getLifecycle().addObserver(fragmentNavigator.observer);
                }
                fragmentNavigator.transitioningFragments.remove(fragment.getTag());
                return;
            }
        }
    }
}
