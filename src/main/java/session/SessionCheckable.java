package session;

/** Marker of the SDK's session factory (SessionFactory); declares no members. */
public interface SessionCheckable {
}
