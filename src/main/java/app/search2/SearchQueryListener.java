package app.search2;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final TpmwTransactionSearchActivity activity;

    public SearchQueryListener(TpmwTransactionSearchActivity tpmwTransactionSearchActivity) {
        this.activity = tpmwTransactionSearchActivity;
    }

    @Override
    public final boolean z(String str) {
        return false;
    }

    @Override
    public final void t(String str) {
        // Each call to t restarts the debounced search.
        this.activity.searchWithDelay();
    }
}
