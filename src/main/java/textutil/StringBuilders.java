package textutil;

import java.util.Objects;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int combineHash(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
