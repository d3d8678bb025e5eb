package screens;

import app.merchant.widget.MerchantWidgetFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Readies the widget's map for a merchant without coordinates (StateCollector case 21): the map
 * only takes the theme's style.
 */
public final class EmptyMapReadyCallback implements OnMapReadyCallback {
    private final MerchantWidgetFragment fragment;

    public EmptyMapReadyCallback(MerchantWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        fragment.applyMapStyle(map);
    }
}
