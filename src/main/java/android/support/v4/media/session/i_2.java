package android.support.v4.media.session;

/**
 * One class for several of the app's pieces that share this name: the base of the session
 * values (EmptySession, SessionToken), a counter and its lock shared by the char-pair loops,
 * and word helpers of the 512-bit field arithmetic (IdeaEngine).
 */
public class i_2 {
    /** Position of the running char-pair loop; guarded by b. */
    public static int a;
    public static final Object b = new Object();

    /** Copies the 8 words of x into z. */
    public static void g(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, 8);
    }

    /** z = x xor y, word by word (8 words): addition in the field. */
    public static void a(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 8; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    /** Whether the error came from the backend (an MWS error) rather than from the app itself. */
    public static boolean w(app.error.SdkError error) {
        return error instanceof app.mws4.MwsError;
    }

    /** The error's identifier, as the crash reports tag it. */
    public static String s(app.error.SdkError error) {
        return error.getIdentifier();
    }

    /** The component of the error: its identifier up to the first ':' ("A-BCD-EFG" of "A-BCD-EFG:12.34"). */
    public static String l(app.error.SdkError error) {
        String identifier = error.getIdentifier();
        int end = identifier.indexOf(':');
        return end < 0 ? identifier : identifier.substring(0, end);
    }
}
