package app.responselisteners;

/**
 * Marker of a response listener; it declares no members.
 */
public interface BooleanCheck {
}
