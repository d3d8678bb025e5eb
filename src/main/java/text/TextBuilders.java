package text;

import strings.StringBuilders;

/** The toString step of data classes: value and suffix appended to the started builder. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return StringBuilders.finish(sb, value, suffix);
    }
}
