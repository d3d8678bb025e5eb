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
}
