package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Accessor in appcompat's own package (not a stand-in): the app's copy of TintTypedArray
 * (app.core.event.ResourceSignerHelper.getDrawableIfPresent) asks the drawable manager for a
 * drawable only if it is known, which AppCompatDrawableManager declares package-privately. It
 * forwards to that method and does nothing else.
 */
public final class DrawableManagerAccess {
    private DrawableManagerAccess() {
    }

    public static Drawable getDrawableIfKnown(AppCompatDrawableManager manager, Context context, int resId) {
        return manager.getDrawable(context, resId, true);
    }
}
