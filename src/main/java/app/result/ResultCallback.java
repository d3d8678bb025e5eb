package app.result;

/**
 * A callback type of MultiActionHandler's variants and of CallbackHandler; nothing calls through
 * it.
 */
public interface ResultCallback {
}
