package app.flow3;

/**
 * An observer that is released when what it waits for has ended.
 */
public interface Releasable {
    void release();
}
