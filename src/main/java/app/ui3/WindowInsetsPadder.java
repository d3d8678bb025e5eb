/*
 * Pads a view so its content stays clear of the system bars and the on-screen keyboard whenever
 * window insets are applied. Each side uses the fixed value given to the constructor when it is
 * non-null, otherwise the matching inset.
 */
package app.ui3;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPadder implements View.OnApplyWindowInsetsListener {
    public final Integer paddingBottom;
    public final Integer paddingLeft;
    public final Integer paddingRight;
    public final Integer paddingTop;

    public WindowInsetsPadder(Integer left, Integer top, Integer right, Integer bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets insets;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the IME and system bar insets are merged into one value, so the
            // bottom inset grows while the keyboard is open.
            insets = windowInsets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        } else {
            // Older releases fall back to the per-side system window insets read from
            // windowInsets.
            insets = null;
        }
        // A fixed padding wins over the inset on that side
        Integer left = this.paddingLeft;
        int leftPadding = left != null ? left.intValue() : insets != null ? insets.left : windowInsets.getSystemWindowInsetLeft();
        Integer top = this.paddingTop;
        int topPadding = top != null ? top.intValue() : insets != null ? insets.top : windowInsets.getSystemWindowInsetTop();
        Integer right = this.paddingRight;
        int rightPadding = right != null ? right.intValue() : insets != null ? insets.right : windowInsets.getSystemWindowInsetRight();
        Integer bottom = this.paddingBottom;
        // setPadding replaces all four paddings: with left 16, the other sides null and a keyboard
        // inset of 900 at the bottom, the view gets left 16, bottom 900 and the system insets at
        // top and right.
        view.setPadding(leftPadding, topPadding, rightPadding, bottom != null ? bottom.intValue() : insets != null ? insets.bottom : windowInsets.getSystemWindowInsetBottom());
        // The insets are returned unconsumed, so they still reach child views.
        return windowInsets;
    }
}
