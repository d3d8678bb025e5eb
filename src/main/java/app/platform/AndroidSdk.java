package app.platform;

/** The device's SDK level, or null when android.os.Build.VERSION can't be read (not on Android). */
public final class AndroidSdk {
    public static final Integer sdkInt = read();

    private AndroidSdk() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
