/*
 * Passes each search text change to the activity's debounced search; neither callback consumes the
 * event.
 */
package app.search2;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final TpmwTransactionSearchActivity activity;

    public SearchQueryListener(TpmwTransactionSearchActivity tpmwTransactionSearchActivity) {
        this.activity = tpmwTransactionSearchActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit to the SearchView's default handling; the search already
        // runs on text change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Each text change restarts the debounced search.
        this.activity.searchWithDelay();
        return false;
    }
}
