/*
 * Immutable key made of a card owner, a key and a type, with equality and hashing over all three
 * fields; the constructor rejects only a null owner.
 */
package app.settings3;

import app.strings.StringBuilders;
import app.peldario.settings.Card2;

public final class RepositoryId {
    public final Card2 owner;
    public final String key;
    public final String type;

    public RepositoryId(Card2 owner, String key, String type) {
        if (owner == null) {
            throw new NullPointerException("Null owner");
        }
        this.owner = owner;
        this.key = key;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RepositoryId) {
            RepositoryId other = (RepositoryId) o;
            // key and type are dereferenced here and in hashCode without null checks, so instances
            // that are compared or hashed need both of them non-null.
            return owner.equals(other.owner) && key.equals(other.key) && type.equals(other.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 with int overflow wrapping, so the order of the fields
        // changes the result.
        int result = ((owner.hashCode() ^ 1000003) * 1000003 ^ key.hashCode()) * 1000003;
        return type.hashCode() ^ result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("RepositoryId{owner=").append(owner).append(", key=").append(key)
                .append(", type="), type, "}");
    }
}
