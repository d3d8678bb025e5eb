package androidx.appcompat.view.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

/**
 * The app's search menu item expand listener (the app's code, in this package by R8's choice).
 * Kind 1 (the merchant whitelist search): collapsing the search clears its query, so
 * the query listener shows the whole list again.
 */
public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public SearchCollapseListener(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        ((SearchView) view).setQuery("", false);
        return true;
    }
}
