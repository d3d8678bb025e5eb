/*
 * Lookup table from SxbGeoLocation ordinals to the case numbers 1, 2 and 3, built once when the
 * class loads.
 */
package app.garrefen.ui;

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;

// Maps each geolocation's ordinal to its switch case number.
public abstract class GeolocationSwitchMap {
    public static final int[] $SwitchMap$com$albedor$sxb$app$features$garrefen$domain$model$SxbGeoLocation;

    static {
        int[] mapping = new int[SxbGeoLocation.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time only leaves its
            // slot at 0 while the other slots still fill.
            mapping[SxbGeoLocation.WORLDWIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SxbGeoLocation.EUROPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SxbGeoLocation.SWITZERLAND_AND_LIECHTENSTEIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$app$features$garrefen$domain$model$SxbGeoLocation = mapping;
    }
}
