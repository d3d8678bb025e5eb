package topmessage;

import android.app.Activity;

import app.topmessage.DialogManager;

/** The top message of an activity, under the name the login screen uses (logger is inherited). */
public class TopMessage extends DialogManager {
    public TopMessage(Activity activity) {
        super(activity);
    }

    /** Shows a failure: title and text, dismissed by a tap. */
    public void show(String title, String message) {
        showError(title, message);
    }
}
