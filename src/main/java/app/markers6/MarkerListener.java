package app.markers6;

/** A callback type of MultiActionHandler's variants; nothing calls through it. */
public interface MarkerListener {
}
