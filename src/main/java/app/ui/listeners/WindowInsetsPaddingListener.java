/*
 * Applies window insets to a view in one of three ways, picked by variant. Variants 0 and 1 set
 * the bottom padding to the keyboard height; on API 35 and above they subtract the navigation bar
 * height while the keyboard is visible. They differ only in how visibility is read: inline from
 * the NestedScrollView's root insets, or through a shared helper. Any other variant moves a
 * SwipeRefreshLayout's progress indicator below the top inset. Each branch returns the insets it
 * received rather than consuming them.
 */
package app.ui.listeners;

import android.os.Build;
import app.core.model.SharedUtils;

import app.flow2.SdkVersion;

import app.markers6.WindowInsetsUtil;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int variant;
    public final View view;

    public WindowInsetsPaddingListener(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        int max;
        int navigationBarInset;
        Boolean imeVisible;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                // The IME bottom inset is the keyboard's height above the window bottom, or 0
                // while the keyboard is hidden.
                Insets insets = windowInsets.getInsets(WindowInsets.Type.ime());
                int imeBottom = insets.bottom;
                // From API 35 the navigation bar inset is left out while the keyboard is visible
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
                    boolean atLeast30 = SdkVersion.isAtLeast(Build.VERSION_CODES.R);
                    View view = (NestedScrollView) this.view;
                    imeVisible = null;
                    if (atLeast30) {
                        WindowInsets rootWindowInsets = view.getRootWindowInsets();
                        if (rootWindowInsets != null) {
                            imeVisible = Boolean.valueOf(rootWindowInsets.isVisible(WindowInsets.Type.ime()));
                        }
                    } else {
                        WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(view);
                        if (insetsCompat != null) {
                            imeVisible = Boolean.valueOf(insetsCompat.isVisible(8));
                        }
                    }
                    // A null result, when no root insets are available yet, counts as not visible,
                    // so nothing is subtracted.
                    if (Intrinsics.areEqual(imeVisible, Boolean.TRUE)) {
                        navigationBarInset = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    } else {
                        navigationBarInset = 0;
                    }
                } else {
                    navigationBarInset = 0;
                }
                // Clamped at 0; e.g. a keyboard of 900 px and a navigation bar of 48 px give
                // padding 852, and a hidden keyboard gives 0.
                max = Math.max(imeBottom - navigationBarInset, 0);
                // Only the bottom padding changes; the other three sides keep their current
                // values.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), max);
                return windowInsets;
            case 1:
                Intrinsics.checkNotNullParameter(v, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
                Insets insets2 = windowInsets.getInsets(WindowInsets.Type.ime());
                View view2 = this.view;
                int keyboardBottom = insets2.bottom;
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
                    // Anything other than TRUE, including a null result from the helper, leaves
                    // the navigation bar inset at 0.
                    if (Intrinsics.areEqual(SharedUtils.isImeVisible(view2), Boolean.TRUE)) {
                        navigationBarInset = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    } else {
                        navigationBarInset = 0;
                    }
                } else {
                    navigationBarInset = 0;
                }
                max = Math.max(keyboardBottom - navigationBarInset, 0);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), max);
                return windowInsets;
            default:
                int topInset = WindowInsetsUtil.getTopInset(v, windowInsets);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.view;
                int progressViewStartOffset = swipeRefreshLayout.getProgressViewStartOffset();
                // The indicator ends a third of the top inset below the inset itself; e.g. a top
                // inset of 90 gives 90 + 30 = 120, and integer division rounds down, so 100 gives
                // 133.
                int progressViewEndOffset = topInset / 3;
                // false leaves the indicator's scaling off, and the current start offset is passed
                // back so that only the end position moves.
                swipeRefreshLayout.setProgressViewOffset(false, progressViewStartOffset, topInset + progressViewEndOffset);
                return windowInsets;
        }
    }
}
