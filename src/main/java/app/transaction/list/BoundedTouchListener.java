/*
 * Stops rows under a sticky header from getting touches whose y is at or above the header's
 * height, by claiming those touches and then ignoring them.
 */
package app.transaction.list;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundedTouchListener implements RecyclerView.OnItemTouchListener {
    public final StickyHeaderDecoration owner;

    public BoundedTouchListener(StickyHeaderDecoration owner) {
        this.owner = owner;
    }

    // Intercepts only touches that fall within the header area.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return motionEvent.getY() <= this.owner.headerHeight;
    }

    /**
     * Left empty: once intercept returns true, RecyclerView sends the rest of that gesture here,
     * so it is dropped before reaching the rows.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
