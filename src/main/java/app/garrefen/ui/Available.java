/*
 * Immutable screen state that pairs the geolocation chosen for display with a flag saying whether
 * it differs from the stored value. The state collector reads both fields.
 */
package app.garrefen.ui;

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;

public final class Available implements ConfirmClickListener {
    public final SxbGeoLocation selectedGeoLocation;
    public final boolean isNewValue;

    public Available(SxbGeoLocation selectedGeoLocation, boolean isNewValue) {
        this.selectedGeoLocation = selectedGeoLocation;
        this.isNewValue = isNewValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Available)) return false;
        Available tmp = (Available)other;
        // Comparing references is enough here because the location is an enum constant, so equal
        // values are the same object.
        if (selectedGeoLocation != tmp.selectedGeoLocation)
            return false;

        return isNewValue == tmp.isNewValue;
    }

    @Override
    public final int hashCode() {
        // The result is the location's hash times 31, plus 1231 for true or 1237 for false. The
        // location must be non-null at this point.
        int result = selectedGeoLocation.hashCode();
        return result * 31 + Boolean.hashCode(isNewValue);
    }

    @Override
    public final String toString() {
        return "Available(selectedGeoLocation=" + selectedGeoLocation + ", isNewValue=" + isNewValue + ")";
    }
}
