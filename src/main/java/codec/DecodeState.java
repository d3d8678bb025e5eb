package codec;

/** Shared state of SecureMemory's char loop: its lock, the key and the running position. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int key;
    public static int position;

    private DecodeState() {
    }
}
