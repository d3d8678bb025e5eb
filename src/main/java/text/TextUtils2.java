package text;

/** Shared string helpers of the data classes (toString builders). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String concatThree(String a, Object b, String c) {
        return a + b + c;
    }
}
