/*
 * Stateless activation key state with one shared INSTANCE, which DeactivatedAndNotEnabledOnDevice
 * wraps.
 */
package app.identity6;

public final class NotEnabledOnDevice extends KeyState implements ActivationState{
    public static final NotEnabledOnDevice INSTANCE = new NotEnabledOnDevice();
}
