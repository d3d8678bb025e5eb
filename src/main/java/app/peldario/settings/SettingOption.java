/*
 * Immutable choice entry with a title, a key and an optional description; two entries are equal
 * only when all three match.
 */
package app.peldario.settings;

import com.google.common.base.Optional;

public final class SettingOption {

    public final String title;
    public final String key;
    public final Optional<String> description;

    /**
     * Parameter order is description, title, key, unlike the field order; swapping the two strings
     * still compiles but stores the title as the key.
     */
    public SettingOption(Optional<String> description, String title, String key) {
        this.title = title;
        this.key = key;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SettingOption) {
            SettingOption other = (SettingOption) obj;
            return this.title.equals(other.title) && this.key.equals(other.key) && this.description.equals(other.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step xors in one field hash and multiplies by 1000003, wrapping on int overflow.
        return ((((this.title.hashCode() ^ 1000003) * 1000003) ^ this.key.hashCode()) * 1000003) ^ this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{title=" + this.title + ", key=" + this.key + ", description=" + this.description + "}";
    }
}
