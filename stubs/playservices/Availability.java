package playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for Google Play services availability (GoogleApiAvailability); see ServiceCode.
 */
public final class Availability extends ServiceCode {
    public static final Object lock = new Object();
    public static final Availability instance = new Availability();

    /** The stand-in reports no error, so there is no dialog to resolve one. */
    public Dialog getErrorDialog(Activity activity, int code, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }
}
