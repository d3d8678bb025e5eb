package views;

import android.view.View;

/**
 * Pager role of ComponentAdapter: asked to move the given pager view to its next page.
 */
public interface ViewListener {
    /** Returns whether the event was handled. */
    boolean onNextPage(View view);
}
