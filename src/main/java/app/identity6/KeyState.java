package app.identity6;

/**
 * State of the device key that unlocks the identity: one of AuthRequiredToActivate, NotEnabledOnDevice, NotSupportedState, ReadyToActivate, ReadyToUse, ReadyToUseWithBiometricsOnly2, UnavailableState.
 */
public abstract class KeyState {
}
