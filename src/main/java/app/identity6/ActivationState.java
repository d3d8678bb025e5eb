package app.identity6;

/**
 * Key state from which auth replacement can be activated: AuthRequiredToActivate,
 * NotEnabledOnDevice, ReadyToActivate.
 */
public interface ActivationState {
}
