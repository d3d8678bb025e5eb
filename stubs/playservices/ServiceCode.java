package playservices;

import android.content.Context;

/**
 * Stand-in for the light part of Google Play services availability (GoogleApiAvailabilityLight).
 * The real check needs Play services installed and signed by Google on the device, which this
 * host has not; the stand-in reports them available, so the code that needs them runs.
 */
public class ServiceCode {
    /** The minimum Play services version the app asks for. */
    public static final int versionCode = 12451000;
    public static final int PLAY_SERVICES = versionCode;

    /** Result code of available services. */
    private static final int SUCCESS = 0;

    public int checkAvailability(Context context, int minimumVersion) {
        return SUCCESS;
    }

    public boolean isUserResolvableError(int code) {
        return false;
    }
}
