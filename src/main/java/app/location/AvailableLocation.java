/*
 * A MessageDetailsEvent carrying coordinates and an optional Uri, with equality, hashing and
 * toString based on both values.
 */
package app.location;

import android.net.Uri;

import com.albedor.tpmw.core.common.TpmwCoordinates;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableLocation implements MessageDetailsEvent {
    public final TpmwCoordinates coordinates;
    public final Uri locationUri;

    public AvailableLocation(TpmwCoordinates tpmwCoordinates, Uri uri) {
        this.coordinates = tpmwCoordinates;
        this.locationUri = uri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableLocation)) {
            return false;
        }
        AvailableLocation availableLocation = (AvailableLocation) obj;
        // Both fields are compared null-safely here, though hashCode below dereferences
        // coordinates.
        if (!Intrinsics.areEqual(this.coordinates, availableLocation.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationUri, availableLocation.locationUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination. A null locationUri contributes 0, leaving
        // coordinates.hashCode()*31, while null coordinates would throw.
        int hashCode = this.coordinates.hashCode() * 31;
        Uri uri = this.locationUri;
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Available(coordinates=");
        sb.append(this.coordinates);
        sb.append(", locationUri=");
        sb.append(this.locationUri);
        sb.append(')');
        return sb.toString();
    }
}
