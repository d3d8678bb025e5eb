package app.result;

/** A callback type of MultiActionHandler's variants; nothing calls through it. */
public interface ResultCallback {
}
