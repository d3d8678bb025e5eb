/*
 * Raises two optional edge views while content remains scrollable past them.
 */
package app.markers6;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollElevationListener implements View.OnScrollChangeListener {
    public final float elevation;
    public final View scroll_view_element_bottom;
    public final View scroll_view_element_top;
    public final NestedScrollView scrollview;

    public ScrollElevationListener(float f, View view, View view2, NestedScrollView nestedScrollView) {
        this.scroll_view_element_top = view;
        this.elevation = f;
        this.scroll_view_element_bottom = view2;
        this.scrollview = nestedScrollView;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Checks the stored scroll view, not the view passed to the callback.
        NestedScrollView nestedScrollView = this.scrollview;
        View view2 = this.scroll_view_element_top;
        float f = this.elevation;
        // The top view gets the elevation while the scroll view can still scroll up, meaning
        // content is hidden above, and gets 0 at the very top. A null view is skipped.
        if (view2 != null) {
            if (nestedScrollView.canScrollVertically(-1)) {
                view2.setElevation(f);
            } else {
                view2.setElevation(0.0f);
            }
        }
        View view3 = this.scroll_view_element_bottom;
        if (view3 != null) {
            // The same rule applies to the bottom view with downward scrolling, so it flattens
            // once the end is reached.
            if (nestedScrollView.canScrollVertically(1)) {
                view3.setElevation(f);
            } else {
                view3.setElevation(0.0f);
            }
        }
    }
}
