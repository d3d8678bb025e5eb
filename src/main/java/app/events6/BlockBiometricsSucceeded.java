package app.events6;

/**
 * The biometric prompt succeeded; the card may be blocked. Single instance.
 */
public final class BlockBiometricsSucceeded implements BlockEvent {
    public static final BlockBiometricsSucceeded instance = new BlockBiometricsSucceeded();

    private BlockBiometricsSucceeded() {
    }

    @Override
    public final String toString() {
        return "BiometricsSucceeded";
    }
}
