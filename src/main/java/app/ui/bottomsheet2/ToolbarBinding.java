package app.ui.bottomsheet2;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.BottomSheetViewBinding;

/**
 * Holds a coordinator root, a content layout and a toolbar. There is no inflate method, so the
 * caller supplies all three views.
 */
public final class ToolbarBinding implements BottomSheetViewBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * The parameter named linearLayout is the CoordinatorLayout root.
     */
    public ToolbarBinding(CoordinatorLayout linearLayout, LinearLayout linearLayout2, Toolbar toolbar) {
        this.coordinatorLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.toolbar = toolbar;
    }
}
