package app.strings;

/**
 * Outlined string building.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** prefix followed by code, e.g. 200001 and "SXB-UR:" give "SXB-UR:200001". */
    public static String join(int code, String prefix) {
        return prefix + code;
    }
}
