package app.presentation.scroll;

import androidx.core.widget.NestedScrollView;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

/**
 * Scroll listener of the scroll view bound to an {@link ElevatedFrameLayout}: each scroll updates
 * the layout's elevation.
 */
public final class ElevatedFrameLayoutScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ElevatedFrameLayout layout;

    public ElevatedFrameLayoutScrollListener(ElevatedFrameLayout elevatedFrameLayout) {
        this.layout = elevatedFrameLayout;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ElevatedFrameLayout.updateElevation(this.layout);
    }
}
