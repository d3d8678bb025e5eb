/*
 * Singleton error meaning Samsung Pay is not installed. equals accepts any instance of this class,
 * and hashCode is a fixed constant, so instances are equal and hash alike.
 */
package payment.state;


/**
 * Samsung Pay is not installed on the device.
 */
public final class SamsungPayNotInstalledState extends SamsungPayError {
    /**
     * Callers share this instance; toString gives "SamsungPayNotInstalled".
     */
    public static final SamsungPayNotInstalledState INSTANCE = new SamsungPayNotInstalledState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof SamsungPayNotInstalledState) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() { return 686054101; }

    @Override
    public final String toString() { return "SamsungPayNotInstalled"; }
}
