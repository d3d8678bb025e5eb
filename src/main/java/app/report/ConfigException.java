/*
 * Unchecked exception whose every constructor calls lookupMessage and interns the returned string
 * without keeping it; only the cause-taking constructor passes anything on to RuntimeException.
 */
package app.report;

public final class ConfigException extends RuntimeException {
    public static final char[] DEBUG_KEY = {};

    public ConfigException(int code, String message) {
        lookupMessage().intern();
    }

    public ConfigException() {
        lookupMessage().intern();
    }

    public ConfigException(int code, Throwable cause) {
        super(cause);
        lookupMessage().intern();
    }

    public static String lookupMessage() {
        try {
            byte[] data = "".getBytes("ISO-8859-1");
            char[] mapping = DEBUG_KEY;
            int n = data.length;
            char[] out = new char[n];
            for (int i = 0; i < n; i++) {
                // Output is built back to front: slot i reads byte n - 1 - i, shifts it by 127 to
                // index DEBUG_KEY, and subtracts 191 from the char found there.
                out[i] = (char) (mapping[data[(n - 1) - i] + 127] - 191);
            }
            return new String(out);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
