/*
 * Exposes the filter owned by an item adapter through Android's Filterable interface; itemAdapter
 * must be assigned before getFilter is called.
 */
package app.filter;

import android.widget.Filter;
import android.widget.Filterable;

import adapter.filter.ItemModelAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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
        // This throws Kotlin's uninitialized-property exception while itemAdapter is still null,
        // so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
        throw null;
    }
}
