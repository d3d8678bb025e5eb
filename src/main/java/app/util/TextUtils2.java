package app.util;

/** Shared string helpers of the data classes (toString builders). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
    public static final class MessageFormatter {
        private MessageFormatter() {
        }

        public static String concat(StringBuilder sb, Object value, String suffix) {
            sb.append(value);
            sb.append(suffix);
            return sb.toString();
        }
    }
}
