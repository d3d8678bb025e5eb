package app.text2;

/** Shared message and hash helpers of the data classes (toString builders, hashCode steps). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Name of a local replacement kind, an enum kept as an int (0 = none). */
    public static String localName(int value) {
        switch (value) {
            case 1:
                return "NONE";
            case 2:
                return "EASY_ACCESS";
            case 3:
                return "BIOMETRICS";
            case 4:
                return "LOCKSCREEN";
            default:
                return "null";
        }
    }

    /** Name of a remote replacement kind, an enum kept as an int (0 = none). */
    public static String remoteName(int value) {
        switch (value) {
            case 1:
                return "NONE";
            case 2:
                return "BIOMETRICS";
            case 3:
                return "LOCKSCREEN";
            default:
                return "null";
        }
    }
}
