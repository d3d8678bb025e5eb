/*
 * Immutable latitude/longitude pair, kept as strings, with value equality, hashing and a string
 * form. MwsMerchant compares, hashes and prints it as part of its own fields.
 */
package app.mws.model;

import TextUtils2.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class MwsCoordinates {
    public final String latitude;
    public final String longitude;

    public MwsCoordinates(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MwsCoordinates)) {
            return false;
        }
        MwsCoordinates mwsCoordinates = (MwsCoordinates) obj;
        // Intrinsics.areEqual is null-safe, so two instances with null in the same slots compare
        // equal.
        return Intrinsics.areEqual(latitude, mwsCoordinates.latitude) && Intrinsics.areEqual(longitude, mwsCoordinates.longitude);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs them non-null. Example: latitude hashing
        // to 1 and longitude to 2 gives 2 + 1 * 31 = 33.
        return this.longitude.hashCode() + (this.latitude.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("MwsCoordinates(latitude=").append(this.latitude).append(", longitude="), this.longitude, ")");
    }
}
