/*
 * Immutable event carrying the region the user switched to. Equality and hashing depend on the
 * location alone.
 */
package app.garrefen.ui;

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;

import kotlin.jvm.internal.Intrinsics;

public final class UserSwitchGeolocation implements ScrollCallback {
    public final SxbGeoLocation location;

    public UserSwitchGeolocation(SxbGeoLocation newValue) {
        // A null location is rejected here under the parameter name newValue, so hashCode never
        // sees null.
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.location = newValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserSwitchGeolocation)) return false;
        UserSwitchGeolocation tmp = (UserSwitchGeolocation)other;
        return location == tmp.location;
    }

    @Override
    public final int hashCode() {
        return location.hashCode();
    }

    @Override
    public final String toString() {
        // The string form uses the name OnUserSwitchGeolocationValue rather than the class name.
        return "OnUserSwitchGeolocationValue(newValue=" + location + ")";
    }
}
