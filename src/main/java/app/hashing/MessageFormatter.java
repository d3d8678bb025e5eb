package app.hashing;

import java.util.Objects;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int hashCombine(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
