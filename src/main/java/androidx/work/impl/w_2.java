package androidx.work.impl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.scottyab.rootbeer.util.QLog;

/**
 * R8-merged static helpers of the app (not WorkManager's): each member is one helper its callers
 * name. Members are added as their callers come in.
 */
public class w_2 {

    /**
     * Shows uri (a map location) in an app that can view it; false when the device has none, so
     * the caller can offer to get one.
     */
    public static boolean t0(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens uri (a web page) in an app that can view it; false when the device has none. newTask
     * starts that app in a task of its own, for a context that is no activity.
     */
    public static boolean p0(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens url (a web page) as the app opens its links: an app for it, a Custom Tab or a browser; else says none was found. */
    public static void q0(Context context, String url) {
        SerialDecoderUtils.openUrlString(context, url);
    }

    /** The pixel size of a dimension resource. */
    public static int Z(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The area of a corner-form box [x1, y1, x2, y2]; 0 when it is empty or inverted. */
    public static float D(float[] box) {
        return Math.max(0f, box[2] - box[0]) * Math.max(0f, box[3] - box[1]);
    }

    /** RootBeer's error log line. */
    public static void T(String message) {
        QLog.e(message);
    }

    /** "Class: method() [line] - " of the code that called the caller, as RootBeer's log lines begin. */
    public static String j0() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + ": " + caller.getMethodName() + "() [" + caller.getLineNumber() + "] - ";
    }

    /** The bytes of a hex string (the keyset that TpmwSupport reads from shared preferences). */
    public static byte[] Q(String hex) {
        return com.google.crypto.tink.subtle.Hex.decode(hex);
    }

    /** The lock, the length and the index of PaymentUtils.decodeText's loop. */
    public static final Object c = new Object();
    public static int b;
    public static int a_5;
}
