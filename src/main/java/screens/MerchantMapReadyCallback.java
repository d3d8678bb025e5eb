package screens;

import app.merchant.widget.EnabledMapState;
import app.merchant.widget.MerchantWidgetFragment;

import com.albedor.tpmw.core.common.TpmwCoordinates;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Readies the merchant map of the widget (StateCollector case 21): the map takes the theme's
 * style, and a pin titled with the merchant's name marks its coordinates when the widget's map
 * settings show one.
 */
public final class MerchantMapReadyCallback implements OnMapReadyCallback {
    private final MerchantWidgetFragment fragment;
    private final TpmwCoordinates coordinates;
    private final String name;

    public MerchantMapReadyCallback(MerchantWidgetFragment fragment, TpmwCoordinates coordinates, String name) {
        this.fragment = fragment;
        this.coordinates = coordinates;
        this.name = name;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        fragment.applyMapStyle(map);
        EnabledMapState settings = fragment.getWidgetState().mapConfig;
        if (settings.showPin) {
            LatLng position = new LatLng(Double.parseDouble(coordinates.getLatitude()), Double.parseDouble(coordinates.getLongitude()));
            map.addMarker(new MarkerOptions().position(position).title(name));
        }
    }
}
