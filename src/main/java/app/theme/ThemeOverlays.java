package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a Context in a ContextThemeWrapper for the materialThemeOverlay style, then applies any theme
 * attribute on top of it.
 */
public abstract class ThemeOverlays {
    private static final int THEME_EXTRA = R.attr.theme;
    public static final int[] THEME_ATTRS = {android.R.attr.theme, THEME_EXTRA};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeResId = a.getResourceId(0, 0);
        a.recycle();
        // Avoids wrapping twice when the context is already a ContextThemeWrapper for this same
        // overlay id.
        boolean originalContext = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeResId;
        if (themeResId == 0 || originalContext) {
            return context;
        }
        Context context2 = new ContextThemeWrapper(context, themeResId);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeOverlay = typedArray.getResourceId(0, 0);
        int defaultTheme = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // Index 0 is android:theme, so it wins over the second THEME_ATTRS entry; 0 means neither
        // was set.
        int i = themeOverlay != 0 ? themeOverlay : defaultTheme;
        if (i != 0) {
            context2.getTheme().applyStyle(i, true);
        }
        return context2;
    }
}
