package app.events6;

/**
 * The biometric prompt failed or was cancelled. Single instance.
 */
public final class BlockBiometricsFailed implements BlockEvent {
    public static final BlockBiometricsFailed instance = new BlockBiometricsFailed();

    private BlockBiometricsFailed() {
    }

    @Override
    public final String toString() {
        return "BiometricsFailed";
    }
}
