package app.events7;

/**
 * Receives the app's trackable events.
 */
public interface EventListener {

  void onEvent(TrackableEvent event);
}
