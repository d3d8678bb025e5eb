/*
 * Singleton error meaning the device is not a Samsung one. Any instance of this class equals
 * another and returns the same constant hash code.
 */
package payment.state;


/**
 * The device is not a Samsung device.
 */
public final class SamsungPayNotSamsungDeviceState extends SamsungPayError {
    /**
     * Callers share this instance; toString gives "SamsungPayNotSamsungDevice".
     */
    public static final SamsungPayNotSamsungDeviceState INSTANCE = new SamsungPayNotSamsungDeviceState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof SamsungPayNotSamsungDeviceState) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() { return -1226480437; }

    @Override
    public final String toString() { return "SamsungPayNotSamsungDevice"; }
}
