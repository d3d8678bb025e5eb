package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesAvailability implements ServiceAvailability {

    public final Context context;

    public PlayServicesAvailability(Context context) {
        // Getting the instance loads and initializes GoogleApiAvailability before it is used; the
        // value itself is discarded.
        Object lock = GoogleApiAvailability.getInstance();
        this.context = context;
    }

    @Override
    public final int getAvailabilityCode() {
        GoogleApiAvailabilityLight serviceCode = GoogleApiAvailability.getInstance();
        Context context = this.context;
        int i = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return serviceCode.isGooglePlayServicesAvailable(context, i);
    }

    @Override
    public final boolean isUserResolvableError(int i) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(i);
    }

    @Override
    public final boolean isEnabled() {
        // Only code 0 counts as enabled; every other code is reported as disabled.
        return getAvailabilityCode() == 0;
    }
}
