package jsonliteral;

/** The character classes of a JSON text that Tagged's answer rests on. */
public final class JsonChars {
    private JsonChars() {
    }

    /** A character that opens, closes or separates a JSON value. */
    public static boolean isStructural(char c) {
        return c == '{' || c == '}' || c == '[' || c == ']' || c == ',' || c == ':';
    }

    /** JSON's insignificant whitespace. */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /** A JSON literal that would be read back as other than a string. */
    public static boolean isReserved(String s) {
        return s.equals("null") || s.equals("true") || s.equals("false");
    }
}
