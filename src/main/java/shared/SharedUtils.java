package shared;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Next step of adding a card to Samsung Pay: one of AddCard, AddSuccess, FailureInternal.
 */
public abstract class SharedUtils {
    /** Sets up a list screen's pull-to-refresh: enabled or not until the screen turns it on. */
    public static void setUpSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }
}
