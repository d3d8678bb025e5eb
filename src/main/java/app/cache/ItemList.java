/*
 * Wraps a copy of a list of items plus an int value, with equality and hashing based only on the
 * items.
 */
package app.cache;

import java.util.ArrayList;

public final class ItemList {
    public final int value;
    public final ArrayList items;

    public ItemList(ArrayList list, int value) {
        // Copying means later changes to the caller's list do not alter this object.
        items = new ArrayList<>(list);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList key2 = (ItemList) other;
        // value is ignored, so two instances with equal items but different values compare equal.
        return this.items.equals(key2.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
