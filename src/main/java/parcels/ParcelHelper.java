package parcels;

/** Flags that parcelables are written with in a remote call (no special flags). */
public final class ParcelHelper {
    public static final int flags = 0;

    private ParcelHelper() {
    }
}
