package app.filter;

import android.widget.Filter;
import android.widget.Filterable;

import adapter.filter.ItemModelAdapter;

import java.util.ArrayList;

import sm.k_2;

public final class ItemAdapterFilterable implements Filterable {
    public ItemModelAdapter itemAdapter;
    public FilterSettings filterSettings;
    public ArrayList items;
    public FilterListener listener;

    @Override
    public final Filter getFilter() {
        ItemModelAdapter itemModelAdapter = this.itemAdapter;
        if (itemModelAdapter != null) {
            return itemModelAdapter.subItemHelper;
        }
        k_2.n("itemAdapter");
        throw null;
    }
}
