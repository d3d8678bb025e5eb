/*
 * Stateless activation key state with one shared INSTANCE, wrapped by
 * DeactivatedAndReadyToActivate.
 */
package app.identity6;

public final class ReadyToActivate extends KeyState implements ActivationState{
    public static final ReadyToActivate INSTANCE = new ReadyToActivate();
}
