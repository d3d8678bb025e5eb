package app.keys;

/** The character classes that QuotingRule's answer rests on. */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** A control or format character, one that a JSON text holds as a \\u escape. */
    public static boolean isFormatCharacter(char c) {
        return c <= 31 || (c >= 127 && c <= 159) || (c >= 8192 && c <= 8447);
    }

    /** A JSON structural character or a quote. */
    public static boolean isSeparatorCharacter(char c) {
        return c == '{' || c == '}' || c == '[' || c == ']' || c == ',' || c == ':' || c == '\'' || c == '"';
    }

    /** A JSON literal that would be read back as other than a string. */
    public static boolean containsReservedWord(String s) {
        return s.equals("null") || s.equals("true") || s.equals("false");
    }
}
