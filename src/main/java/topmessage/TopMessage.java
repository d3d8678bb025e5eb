package topmessage;

import android.app.Activity;

import app.topmessage.DialogManager;

/** The top message of an activity, under the name the login screen uses (logger is inherited). */
public class TopMessage extends DialogManager {
    public TopMessage(Activity activity) {
        super(activity);
    }

    /** A builder of an error message (red), as the screens start one. */
    public static app.topmessage.TopMessageBuilder errorMessage() {
        return new app.topmessage.TopMessageBuilder().type(app.topmessage.TopMessage.TYPE_ERROR).dismissible(true);
    }

    /** A builder of an information message. */
    public static app.topmessage.TopMessageBuilder infoMessage() {
        return new app.topmessage.TopMessageBuilder().type(app.topmessage.TopMessage.TYPE_INFO).dismissible(true);
    }

    /** Shows a failure: title and text, dismissed by a tap. */
    public void show(String title, String message) {
        showError(title, message);
    }

    /** A warning: title and text, shown as information and dismissed by a tap. */
    public void showWarning(String title, String message) {
        show(builder().title(title).description(message).type(app.topmessage.TopMessage.TYPE_INFO).dismissible(true).build());
    }
}
