package lr;

/** Shared state of NativeBufferHolder's char loop: its lock, the length and the running index. */
public final class ArgumentChecks {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private ArgumentChecks() {
    }
}
