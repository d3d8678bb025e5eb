package app.topmessage;

import android.app.Activity;

/** Entry points: a new message builder, and the top message of an activity. */
public final class TopMessages {
    private TopMessages() {
    }

    public static TopMessageBuilder builder() {
        return new TopMessageBuilder();
    }

    public static DialogManager getActivityTopMessage(Activity activity) {
        return ActivityTopMessageProvider.forActivity(activity);
    }
}
