package session;

/** Marker of objects that describe the SDK connection (its last action and event); declares no members. */
public interface ConnectionInfo {
}
