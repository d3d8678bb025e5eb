package app.transaction.config;

/** A callback type of MultiActionHandler's variants; nothing calls through it. */
public interface ConfigListener {
}
