/*
 * Holds an immutable item list as a Values subtype with value-based equality. equals compares
 * lists by content, a non-Values argument is compared against null and so gives false, and
 * hashCode XORs the list hash with a fixed constant so equal lists hash alike.
 */
package app.model2;

import com.google.common.collect.ImmutableList;

public final class ItemValues extends Values {
    public final ImmutableList items;

    public ItemValues(ImmutableList immutableList) {
        this.items = immutableList;
    }

    @Override
    public final boolean equals(Object obj) {
        ImmutableList immutableList;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Values) {
            immutableList = ((ItemValues) ((Values) obj)).items;
        } else {
            immutableList = null;
        }
        return this.items.equals(immutableList);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Values{items=" + this.items + "}";
    }
}
