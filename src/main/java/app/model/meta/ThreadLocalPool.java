package app.model.meta;

/**
 * INIT is assigned in the static block rather than inline, so reading it forces this class to
 * initialize.
 */
public abstract class ThreadLocalPool {
    // Read by other classes to make sure this class is initialized.
    public static final int INIT;

    static {
        INIT = 0;
        ThreadLocal<Object>[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal<>();
        }
    }
}
