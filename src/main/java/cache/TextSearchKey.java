/*
 * Value key pairing a set of target fields with a search text, with equality and hash code based
 * on both, so equal keys match in hash-based collections.
 */
package cache;

import text.MessageFormatter;

import com.google.common.collect.ImmutableSet;

public final class TextSearchKey {

    public final ImmutableSet targetFields;
    public final String searchText;

    public TextSearchKey(ImmutableSet targetFields, String searchText) {
        this.targetFields = targetFields;
        this.searchText = searchText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextSearchKey)) {
            return false;
        }
        TextSearchKey other = (TextSearchKey) obj;
        ImmutableSet otherFields = other.targetFields;
        // Neither field is checked in the constructor, so a null field set or text throws
        // NullPointerException here.
        return this.targetFields.equals(otherFields) && this.searchText.equals(other.searchText);
    }

    @Override
    public final int hashCode() {
        // With field-set hash f and text hash t the result is ((f ^ 1000003) * 1000003) ^ t, where
        // the multiplication wraps on int overflow.
        return ((this.targetFields.hashCode() ^ 1000003) * 1000003) ^ this.searchText.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.build(new StringBuilder("ForText{targetFields=").append(this.targetFields).append(", searchText="), this.searchText, "}");
    }
}
