/*
 * Reports mobile services availability for one Context by delegating to the shared Availability
 * instance, which checks against ServiceCode.versionCode; isEnabled is true only when that code is
 * 0.
 */
package availability;

import android.content.Context;

import playservices.Availability;

import playservices.ServiceCode;

public final class PlayServicesAvailability implements ServiceAvailability {

    public final Context context;

    public PlayServicesAvailability(Context context) {
        // Reading the static field initializes the Availability class before any check runs; the
        // value itself is not kept.
        Object lock = Availability.lock;
        this.context = context;
    }

    @Override
    public final int getAvailabilityCode() {
        ServiceCode serviceCode = Availability.instance;
        Context context = this.context;
        int i = ServiceCode.versionCode;
        return serviceCode.checkAvailability(context, i);
    }

    /** The availability code, under the name the mobile services check screen calls. */
    public final int getStatusCode() {
        return getAvailabilityCode();
    }

    @Override
    public final boolean isUserResolvableError(int i) {
        return Availability.instance.isUserResolvableError(i);
    }

    @Override
    public final boolean isEnabled() {
        return getAvailabilityCode() == 0;
    }
}
