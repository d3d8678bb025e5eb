/*
 * A value type with no fields, so every instance equals every other, hashes alike and prints the
 * same fixed text.
 */
package topmessage;

/**
 * Configuration for a top message, with a default duration of five seconds.
 */
public final class TopMessageConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopMessageConfig)) {
            return false;
        }
        TopMessageConfig topMessageConfig = (TopMessageConfig) obj;
        topMessageConfig.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 1000006;
    }

    @Override
    public final String toString() {
        return "TopMessageConfig{defaultDurationInSeconds=5}";
    }
}
