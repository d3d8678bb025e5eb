/*
 * Holds the settings screen's elements in order as an immutable value; equality, hash and text all
 * come from the list alone.
 */
package app.settings5;

import com.google.common.collect.ImmutableList;

import com.albedor.tpmw.core.app.presentation.settings.SettingElement;

public final class SettingsConfig {
    public final ImmutableList items;

    public SettingsConfig(ImmutableList items) {
        this.items = items;
    }

    /** The settings screen's elements, in order. */
    @SuppressWarnings("unchecked")
    public final ImmutableList<SettingElement> items() {
        // Casts the raw field to the element type without a check and returns the same list.
        return items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SettingsConfig)) {
            return false;
        }
        return this.items.equals(((SettingsConfig) other).items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the list's hash with 1000003, so equal lists give equal hashes, as equals
        // requires.
        return this.items.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SettingsConfig{items=" + this.items + "}";
    }
}
