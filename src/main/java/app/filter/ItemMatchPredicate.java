/*
 * Decides whether a list item passes a text query. A null or blank query accepts every item.
 * Library and section items match when their model name contains the query, ignoring case, and any
 * other item type is rejected.
 */
package app.filter;


import app.adapter.FastItem;
import app.items.LibraryItem;
import app.items.SectionItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ItemMatchPredicate extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the predicate keeps no state; the 2 is its
     * argument count.
     */
    public static final ItemMatchPredicate instance = new ItemMatchPredicate(2);

    public ItemMatchPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean matches;
        FastItem item = (FastItem) obj;
        CharSequence charSequence = (CharSequence) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // A whitespace-only query such as "  " also counts as blank and returns true before the
        // item's type is checked.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            return Boolean.TRUE;
        }
        if (item instanceof LibraryItem) {
            // For example, the query "core" matches the name "AndroidCore", because the third
            // argument makes the match case-insensitive.
            matches = StringsKt.contains(((LibraryItem) item).model.name, charSequence, true);
        } else if (item instanceof SectionItem) {
            SectionItem sectionItem = (SectionItem) item;
            matches = StringsKt.contains(sectionItem.model.name, charSequence, true);
        } else {
            matches = false;
        }
        return Boolean.valueOf(matches);
    }
}
