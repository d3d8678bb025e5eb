/*
 * Wraps the Context that ErrorDispatcher hands to every callback and derives the DialogManager
 * that callbacks show errors through.
 */
package app.error.handling;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import app.topmessage.DialogManager;
import app.util3.AppUtils2;

import org.slf4j.Logger;

/** The context object passed from the dispatcher to the error callbacks. */
public final class ErrorContext {
    public final Context context;

    public ErrorContext(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the device lacks the fingerprint feature, so callers must check for null.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    public DialogManager getDialogManager() {
        Logger logger = DialogManager.logger;
        // The cast requires an Activity context; any other Context throws ClassCastException.
        return AppUtils2.getActivityTopMessage((Activity) this.context);
    }
}
