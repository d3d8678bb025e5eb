package app.markers6;

/** The navigation state of a toolbar, as ActivityUtils.setupToolbar applies it. */
public interface InfoListener {
}
