package credentials;

import com.google.common.collect.ImmutableMap;

/** The identifier values of a login, by field name, as the identifier store saves them. */
public final class IdentifierMap {
    public final ImmutableMap<String, String> values;

    public IdentifierMap(ImmutableMap<String, String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IdentifierMap && values.equals(((IdentifierMap) obj).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
