package app.location;

/**
 * Location of a message's details: one of AvailableLocation, PendingLocation, UnavailableLocation.
 */
public interface MessageDetailsEvent {
}
