/*
 * Stateless biometric-gate key state with one shared INSTANCE.
 */
package app.identity6;

public final class ReadyToUse extends KeyState implements BiometricGate{
    public static final ReadyToUse INSTANCE = new ReadyToUse();
}
