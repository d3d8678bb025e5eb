/*
 * Immutable pair of a repository id and a new value, with equality and hashing over both fields.
 */
package app.settings3;

import app.strings.StringBuilders;

public final class ValueUpdateCommand {
    public final RepositoryId repositoryId;
    public final String value;

    public ValueUpdateCommand(RepositoryId repositoryId, String value) {
        // repositoryId must be non-null for equals and hashCode to work; value may be null.
        this.repositoryId = repositoryId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValueUpdateCommand) {
            ValueUpdateCommand other = (ValueUpdateCommand) o;
            if (repositoryId.equals(other.repositoryId)) {
                // Null values are equal to each other and hash as 0, so two commands that clear
                // the value of the same id compare equal.
                return value == null ? other.value == null : value.equals(other.value);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (repositoryId.hashCode() ^ 1000003) * 1000003;
        return (value == null ? 0 : value.hashCode()) ^ result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("ValueUpdateCommand{repositoryId=").append(repositoryId)
                .append(", value="), value, "}");
    }
}
