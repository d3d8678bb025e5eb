package app.events6;

/**
 * The biometric prompt failed or was cancelled. Single instance.
 */
public final class UnblockBiometricsFailed implements UnblockEvent {
    public static final UnblockBiometricsFailed instance = new UnblockBiometricsFailed();

    private UnblockBiometricsFailed() {
    }

    @Override
    public final String toString() {
        return "BiometricsFailed";
    }
}
