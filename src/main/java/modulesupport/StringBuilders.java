package modulesupport;

/** Shared string and hash helpers of the data classes (toString builders, hashCode steps). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendTypeName(Class type, StringBuilder sb, char end) {
        sb.append(type.getName());
        sb.append(end);
        return sb.toString();
    }
}
