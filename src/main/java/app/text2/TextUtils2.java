package app.text2;

/** Shared string helpers of the data classes (toString builders). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
    public static final class MessageFormatter {
        private MessageFormatter() {
        }

        public static int combine(int value, int result, int factor) {
            return (Integer.hashCode(value) + result) * factor;
        }
    }
}
