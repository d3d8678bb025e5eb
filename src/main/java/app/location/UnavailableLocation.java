/*
 * A stateless MessageDetailsEvent with no fields, used through its shared INSTANCE.
 */
package app.location;

public final class UnavailableLocation implements MessageDetailsEvent {
    public static final UnavailableLocation INSTANCE = new UnavailableLocation();
}
