/*
 * A stateless MessageDetailsEvent with no fields, used through its shared INSTANCE.
 */
package app.location;

public final class PendingLocation implements MessageDetailsEvent {
    public static final PendingLocation INSTANCE = new PendingLocation();
}
