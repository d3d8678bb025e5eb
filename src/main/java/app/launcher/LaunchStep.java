package app.launcher;

import android.content.Context;
import android.content.Intent;

public
interface LaunchStep {
    /**
     * Executes this step.
     */
    LaunchRequirement execute();

    /**
     * A requirement that a launch step puts on the launcher.
     */
    interface LaunchRequirement {
        /**
         * Creates a requirement that launches an activity with the given intent.
         */
        static ActivityRequired ofIntent(Intent intent) {
            // 2 is nonzero, so it passes ActivityRequired's check. A null intent still throws
            // NullPointerException.
            return new ActivityRequired(
                intent,
                2);
        }
    }

    /**
     * Creates a launch step for a context.
     */
    interface LaunchStepFactory {
        LaunchStep create(Context context);
    }
}
