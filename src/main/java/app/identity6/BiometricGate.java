package app.identity6;

/**
 * Key state in which the identity can be unlocked: ReadyToUse, ReadyToUseWithBiometricsOnly2.
 */
public interface BiometricGate {
}
