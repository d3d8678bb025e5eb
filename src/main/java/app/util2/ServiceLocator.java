package app.util2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Event of the replacement settings screen: one of the SettingsEvent values. Also holds the
 * bitmap helpers of the card-scan crop (AppUtils2.cropCardImage).
 */
public abstract class ServiceLocator {

    /** Lock and running index of RequestFactory's char loop. */
    public static final Object lock = new Object();
    public static int index;

    /**
     * runCatching over block: its value, or the throwable as a kotlin.Result failure (LookupResolver
     * answers the lookup's Result this way).
     */
    public static Object run(Function0 block) {
        try {
            return block.invoke();
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }

    /** The bitmap's width and height. */
    public static Size sizeOf(Bitmap bitmap) {
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    /** The part of bitmap inside rect. */
    public static Bitmap crop(Bitmap bitmap, Rect rect) {
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** bitmap scaled to size, filtered. */
    public static Bitmap scale(Bitmap bitmap, Size size) {
        return Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
    }
}
