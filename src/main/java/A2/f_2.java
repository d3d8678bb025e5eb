package A2;

/**
 * Outlined toString step of the login flow's data classes.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * Appends value and suffix to sb and returns the whole string.
     */
    public static String i(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
