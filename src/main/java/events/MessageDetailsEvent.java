package events;

/**
 * A value kept per key in the card transaction maps.
 */
public interface MessageDetailsEvent {
}
