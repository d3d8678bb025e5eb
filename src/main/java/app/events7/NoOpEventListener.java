package app.events7;

/**
 * [EventListener] implementation that ignores all events.
 */
public final class NoOpEventListener implements EventListener {
    @Override
    public final void onEvent(TrackableEvent event) {}
}
