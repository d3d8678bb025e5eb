package app.events6;

/**
 * The biometric prompt succeeded; the card may be unblocked. Single instance.
 */
public final class UnblockBiometricsSucceeded implements UnblockEvent {
    public static final UnblockBiometricsSucceeded instance = new UnblockBiometricsSucceeded();

    private UnblockBiometricsSucceeded() {
    }

    @Override
    public final String toString() {
        return "BiometricsSucceeded";
    }
}
