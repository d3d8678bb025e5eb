package app.safetynet;

/**
 * Parcel conventions of the SafetyNet service calls.
 */
public final class ParcelHelper {
    /** Version of the parcel layout the calls write. */
    public static final int VERSION = 1;

    private ParcelHelper() {
    }
}
