/*
 * Filters the items of an ItemModelAdapter against a text constraint with a pluggable predicate
 * and writes the surviving items back into the adapter's own list. As an android.widget.Filter,
 * performFiltering runs on a worker thread and builds the result, then publishResults runs on the
 * main thread and applies it. The two share originalItems, a backup of the unfiltered list taken
 * on the first non-empty constraint and dropped when an empty constraint restores it. Both steps
 * call into the parent adapter's extensions, and publishResults reports changed ranges to the
 * attached adapter by comparing the old and new list sizes.
 */
package adapter.filter;

import android.widget.Filter;

import app.filter.ItemMatchPredicate;
import app.login.crypto.PreferenceReader;

import app.adapter.d_2;
import app.adapter.f_2;
import app.adapter.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapterFilter extends Filter {
    public final ItemModelAdapter itemAdapter;

    /**
     * Backup of the unfiltered items while a filter is active; null means the list is unfiltered,
     * and it is only filled again by the next non-empty constraint.
     */
    public ArrayList originalItems;
    /**
     * Decides for each item whether it passes a constraint; when null, a non-empty constraint
     * leaves the adapter's current list as it is.
     */
    public ItemMatchPredicate predicate;

    public ItemAdapterFilter(final ItemModelAdapter itemAdapter) {
        super();
        this.itemAdapter = itemAdapter;
    }

    @Override
    public final FilterResults performFiltering(final CharSequence filter) {
        final FilterResults results = new FilterResults();

        // Nothing to restore and no constraint to apply
        if (this.originalItems == null && (filter == null || filter.length() == 0)) {
            // values stays null here, so publishResults leaves the adapter untouched.
            return results;
        }

        final ItemModelAdapter adapter = this.itemAdapter;
        d_2 fastAdapter = adapter.parentAdapter;
        if (fastAdapter != null) {
            for (Object extension : fastAdapter.i.values()) {
                ((f_2) extension).g();
            }
        }
        List originalItems = this.originalItems;
        if (originalItems == null) {
            // A separate copy, so clearing and refilling adapter.items.list in publishResults
            // cannot change the backup.
            originalItems = new ArrayList((List) adapter.items.list);
            this.originalItems = (ArrayList) originalItems;
        }

        List collection;

        if (filter == null || filter.length() == 0) {
            // No filter constraint
            results.values = originalItems;
            results.count = originalItems.size();

            // Release backup list
            this.originalItems = null;
        } else {
            // Without a predicate the result is the adapter's own list object, which
            // publishResults recognizes by identity and does not copy.
            final ItemMatchPredicate predicate = this.predicate;
            if (predicate != null) {
                // Items are tested from the backup, not from the list on screen, so widening a
                // constraint, say from "ab" to "a", can bring back items the narrower one removed.
                collection = new ArrayList();
                for (Object obj : originalItems) {
                    if ((Boolean) predicate.matches((m_2) obj, filter)) {
                        collection.add(obj);
                    }
                }
            } else {
                // No filter predicate
                collection = (List) adapter.items.list;
            }

            // Apply filter result
            results.values = collection;
            results.count = collection.size();
        }

        return results;
    }

    @Override
    public final void publishResults(final CharSequence filter,
                                     final FilterResults filterResults) {
        Intrinsics.checkNotNullParameter(filterResults, "results");
        Object filterValues = filterResults.values;
        if (filterValues != null) {
            final List filteredItems = (List) filterValues;
            final ItemModelAdapter adapter = this.itemAdapter;

            // Update ids
            if (adapter.notifyOnChange) {
                adapter.identityDistributor.updateIds(filteredItems);
            }

            // Let the extensions handle the new items
            d_2 fastAdapter = adapter.parentAdapter;
            if (fastAdapter != null) {
                Iterator iter = fastAdapter.i.values().iterator();
                while (iter.hasNext() != false) {
                    ((f_2) iter.next()).e();
                }
            }

            // Compute global position
            int position;
            d_2 fastAdapter1 = adapter.parentAdapter;
            if (fastAdapter1 != null) {
                // Offset of this adapter's first item within the parent, taken from the parent's l
                // with this adapter's position; without a parent the items start at 0.
                position = fastAdapter1.l(adapter.position);
            } else {
                position = 0;
            }

            // Set visible items
            final PreferenceReader reader = adapter.items;
            // Compare list size after filtering is done
            int newSize = filteredItems.size();

            // Retrieve stored items to apply filter constraint
            final List itemsList = (List) reader.list;
            // Read before the list is cleared and refilled below, because the notifications
            // compare this old size with newSize.
            int oldSize = itemsList.size();


            // Apply filtered items
            if (filteredItems != itemsList) {
                // The list object is kept and refilled in place, so anything holding reader.list
                // sees the filtered items.
                if (!itemsList.isEmpty()) {
                    itemsList.clear();
                }

                itemsList.addAll(filteredItems);
            }

            // Notify adapter
            d_2 attachedAdapter;
            // Only an attached reader yields an adapter to notify; otherwise the list is still
            // replaced but nothing is notified.
            if (reader.attached) {
                attachedAdapter = (d_2) reader.adapter;
            } else {
                attachedAdapter = null;
            }

            if (attachedAdapter != null) {
                // With position 10: growing from 3 to 5 items calls p for 10 to 12 and s from 13
                // for 2; shrinking from 8 to 3 calls p for 10 to 12 and B from 13 for 5; going to
                // 0 calls B from 10 for all old items.
                if (newSize > oldSize) {
                    if (oldSize > 0) {
                        d_2.p(attachedAdapter, position, oldSize);
                    }

                    attachedAdapter.s(position + oldSize, newSize - oldSize);
                } else if (newSize > 0) {
                    d_2.p(attachedAdapter, position, newSize);

                    if (newSize < oldSize) {
                        attachedAdapter.B(position + newSize, oldSize - newSize);
                    }
                } else if (newSize == 0) {
                    attachedAdapter.B(position, oldSize);
                } else {
                    for (Object extension : attachedAdapter.i.values()) {
                        ((f_2) extension).f();
                    }
                    attachedAdapter.c();
                    attachedAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
