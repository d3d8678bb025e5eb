/*
 * One listener type serves two cells of the geolocation change screen, and the variant given at
 * construction picks the action. Variant 0 sends a click event to the activity's view model. Any
 * other variant opens the Europe region activity. Both branches read the activity's static cell id
 * before they act.
 */
package app.garrefen.ui;

import android.content.Intent;
import android.view.View;

import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationRegionEuropeActivity;

public final class GeolocationChangeClickListener implements View.OnClickListener {
    public final int variant;
    public final SxbGeoLocationChangeActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        SxbGeoLocationChangeActivity activity = this.activity;
        switch (i) {
            case 0:
                int clickCellId = SxbGeoLocationChangeActivity.worldwideCellId;
                activity.getViewModel().onEvent(ClickEvent.INSTANCE);
                return;
            default:
                int europeCellId = SxbGeoLocationChangeActivity.worldwideCellId;
                // An explicit intent is started with the activity as its context, so the Europe
                // list opens on top of this screen.
                activity.startActivity(new Intent(activity, SxbGeoLocationRegionEuropeActivity.class));
                return;
        }
    }

    public GeolocationChangeClickListener(SxbGeoLocationChangeActivity sxbGeoLocationChangeActivity, int i) {
        this.variant = i;
        activity = sxbGeoLocationChangeActivity;
    }
}
