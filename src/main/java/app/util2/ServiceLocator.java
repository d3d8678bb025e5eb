package app.util2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

/**
 * Event of the replacement settings screen: one of the SettingsEvent values. Also holds the
 * bitmap helpers of the card-scan crop (AppUtils2.cropCardImage).
 */
public abstract class ServiceLocator {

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
