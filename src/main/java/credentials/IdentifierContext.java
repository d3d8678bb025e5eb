package credentials;

import com.google.common.collect.ImmutableMap;

/** The secret field values (the password) that go with the identifiers of a login. */
public final class IdentifierContext {
    public final ImmutableMap<String, String> values;

    public IdentifierContext(ImmutableMap<String, String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IdentifierContext && values.equals(((IdentifierContext) obj).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
