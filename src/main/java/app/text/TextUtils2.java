package app.text;

import java.util.Objects;

/** Shared string helpers of the data classes (toString builders). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
    public static final class MessageFormatter {
        private MessageFormatter() {
        }

        public static int combine(int result, int factor, Object value) {
            return (result + Objects.hashCode(value)) * factor;
        }

        public static String format(Object first, String separator, Object second) {
            return first + separator + second;
        }
    }
}
