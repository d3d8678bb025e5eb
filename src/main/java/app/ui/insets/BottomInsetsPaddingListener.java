/*
 * Window-insets listener that sets the view's bottom padding to the navigation-bar inset and keeps
 * the left, top and right padding. It returns the insets unconsumed.
 */
package app.ui.insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/** Pads the bottom of the view by the navigation bar inset. */
public final class BottomInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Any bottom padding from the layout is replaced rather than added to; with no navigation
        // bar inset it becomes 0.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
        return windowInsets;
    }
}
