/*
 * View model that keeps a merchant and a geocoder and exposes location state as a MutableStateFlow
 * whose initial value is UnavailableLocation.
 */
package app.location;

import androidx.lifecycle.ViewModel;

import app.geocoding.GeocodeSource;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.albedor.tpmw.transaction.TpmwMerchant;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewModel extends ViewModel {
    public final GeocodeSource geocoder;
    public final MutableStateFlow mutableLocationFlow = StateFlowKt.MutableStateFlow(UnavailableLocation.INSTANCE);
    /**
     * Field initializers run top to bottom, so this line must stay below mutableLocationFlow or
     * the field would be null. It holds the same flow object, so writes through either field reach
     * the same collectors.
     */
    public final MutableStateFlow locationFlow = this.mutableLocationFlow;
    public final TpmwMerchant merchant;

    public LocationViewModel(TpmwMerchant merchant, GeocodeSource geocoder) {
        Intrinsics.checkNotNullParameter(geocoder, "geocoder");
        this.merchant = merchant;
        this.geocoder = geocoder;
    }

    /** The location state that the merchant widget collects. */
    public final MutableStateFlow getExposedLocationFlow() {
        return this.locationFlow;
    }
}
