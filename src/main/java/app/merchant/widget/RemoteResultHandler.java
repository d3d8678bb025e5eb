package app.merchant.widget;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class RemoteResultHandler implements OnMapReadyCallback {
   public final MerchantWidgetFragment host;

   public RemoteResultHandler(MerchantWidgetFragment api) {
      this.host = api;
   }

   public final void onMapReady(GoogleMap map) {
      MerchantWidgetFragment fragment = this.host;
      fragment.applyMapStyle(map);

      // The map is styled first. clear() rethrows a RemoteException wrapped in the unchecked
      // RuntimeRemoteException.
      map.clear();
   }
}
