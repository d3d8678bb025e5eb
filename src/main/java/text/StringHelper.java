package text;

/** The string joins that the root check's log lines are built with. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
