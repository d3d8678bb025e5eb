package app.remote;

/**
 * Marks a cipher helper; no member of it is called.
 */
public interface StreamCipher {
}
