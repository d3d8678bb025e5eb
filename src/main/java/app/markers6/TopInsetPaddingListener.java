/*
 * Keeps a view's top padding equal to the system-bar top inset plus a fixed extra, on every inset
 * dispatch.
 */
package app.markers6;

import android.view.View;
import android.view.WindowInsets;

public final class TopInsetPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int additionalPadding;
    public final View view;

    public TopInsetPaddingListener(View view, int additionalPadding) {
        this.view = view;
        this.additionalPadding = additionalPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View view2 = this.view;
        // The extra is fixed, so repeated dispatches do not add up; for example, an inset of 63
        // plus 16 gives 79. The insets are returned unchanged, so children still receive them.
        view2.setPadding(view2.getPaddingLeft(), WindowInsetsUtil.getTopInset(view2, windowInsets) + this.additionalPadding, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsets;
    }
}
