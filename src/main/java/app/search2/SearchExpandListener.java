/*
 * Collapsing the search menu item hides the keyboard and shrinks the search view back to its icon.
 * Both callbacks return true, so the item expands and collapses as asked.
 */
package app.search2;

import app.core.model.SharedUtils;

import android.view.MenuItem;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final TpmwTransactionSearchActivity activity;

    public SearchExpandListener(TpmwTransactionSearchActivity tpmwTransactionSearchActivity) {
        this.activity = tpmwTransactionSearchActivity;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        TpmwTransactionSearchActivity tpmwTransactionSearchActivity = this.activity;
        SharedUtils.hideKeyboard(tpmwTransactionSearchActivity);
        // searchView is set in onCreateOptionsMenu before this listener is attached, so it is
        // non-null here.
        tpmwTransactionSearchActivity.searchView.setIconified(true);
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
}
