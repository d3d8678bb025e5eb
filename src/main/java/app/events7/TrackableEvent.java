package app.events7;

/**
 * An event of the app that can be tracked; the id names its kind, e.g. "TpmwEvent.LoginFailed".
 */
public interface TrackableEvent {

  String getId();
}
