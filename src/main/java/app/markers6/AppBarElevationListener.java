/*
 * Flattens an AppBarLayout while its NestedScrollView sits at the top, and raises it once scrolled
 * if the content overflows the view.
 */
package app.markers6;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.core.app.presentation.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarElevationListener implements NestedScrollView.OnScrollChangeListener {
    public final AppBarLayout appBar;

    public AppBarElevationListener(AppBarLayout appBarLayout) {
        this.appBar = appBarLayout;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "scrollView");
        int scrollY = nestedScrollView.getScrollY();
        AppBarLayout appBarLayout = this.appBar;
        if (scrollY == 0) {
            appBarLayout.setElevation(0.0f);
        } else {
            // Content height is the first child's height plus top and bottom padding. For example,
            // a 700 px child with paddings 50 and 60 gives 810, which exceeds an 800 px view, so
            // the bar is raised. If the content fits, the current elevation is left as it was.
            int childHeight = nestedScrollView.getChildAt(0).getHeight();
            int height = nestedScrollView.getHeight();
            int paddedTop = nestedScrollView.getPaddingTop() + childHeight;
            // Raise the app bar only when the content is taller than the viewport.
            if (height < nestedScrollView.getPaddingBottom() + paddedTop) {
                appBarLayout.setElevation(appBarLayout.getContext().getResources().getDimension(R.dimen.tpmw_spacing_4));
            }
        }
    }
}
