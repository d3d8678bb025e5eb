/*
 * Lazy provider for the geolocation change screen, called with no arguments, that branches on the
 * variant fixed at construction. Variant 0 inflates the layout without a parent. It then checks,
 * one view after another, that each required view is present before it builds the binding around
 * the root, and the first absent view ends in an exception that names it. Other variants read the
 * card id from the launching intent and wrap it in a parameter holder, and they fail at once when
 * the id is absent.
 */
package app.garrefen.ui;

import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import app.peldario.settings.Card2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.ArraysKt;
import ui.binding.GeolocationChangeBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

// Variant 0 inflates the screen's view binding, any other variant builds the card id parameters.
public final class GeolocationChangeFactory implements NullaryFunction {
    /**
     * Picks the branch in invoke: 0 gives the view binding, and any other value gives the card
     * parameters.
     */
    public final int variant;
    public final SxbGeoLocationChangeActivity activity;

    public GeolocationChangeFactory(SxbGeoLocationChangeActivity sxbGeoLocationChangeActivity, int i) {
        this.variant = i;
        activity = sxbGeoLocationChangeActivity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        int i = this.variant;
        SxbGeoLocationChangeActivity activity = this.activity;
        switch (i) {
            case 0:
                int inflateCellId = SxbGeoLocationChangeActivity.worldwideCellId;
                // Inflating with a null root and attach set to false returns the layout's own root
                // view. That root is later cast to LinearLayout as the binding root.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_geolocation_change, null, false);
                // missingId is set just before each lookup, so when a lookup returns null the
                // exception below reports that exact view. For example, if confirmButton is
                // absent, missingId still holds R.id.confirmButton when the nesting falls through.
                int missingId = R.id.appBarLayout;
                // The app bar, the card details container and both text views are checked for
                // presence, but they are not passed to the binding.
                if (((AppBarLayout) SharedUtils.findChildById(view, R.id.appBarLayout)) != null) {
                    missingId = R.id.cardDetailsContainer;
                    if (((LinearLayout) SharedUtils.findChildById(view, R.id.cardDetailsContainer)) != null) {
                        missingId = R.id.confirmButton;
                        TpmwProgressButton confirmButton = (TpmwProgressButton) SharedUtils.findChildById(view, R.id.confirmButton);
                        if (confirmButton != null) {
                            missingId = R.id.geolocationSubtitle;
                            if (((TextView) SharedUtils.findChildById(view, R.id.geolocationSubtitle)) != null) {
                                missingId = R.id.geolocationTitle;
                                if (((TextView) SharedUtils.findChildById(view, R.id.geolocationTitle)) != null) {
                                    missingId = R.id.nestedScrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(view, R.id.nestedScrollView);
                                    if (nestedScrollView != null) {
                                        missingId = R.id.regionEuropeCell;
                                        TpmwCell regionEuropeCell = (TpmwCell) SharedUtils.findChildById(view, R.id.regionEuropeCell);
                                        if (regionEuropeCell != null) {
                                            missingId = R.id.regionSwitzerlandCell;
                                            TpmwCell regionSwitzerlandCell = (TpmwCell) SharedUtils.findChildById(view, R.id.regionSwitzerlandCell);
                                            if (regionSwitzerlandCell != null) {
                                                missingId = R.id.regionWorldwideCell;
                                                TpmwCell regionWorldwideCell = (TpmwCell) SharedUtils.findChildById(view, R.id.regionWorldwideCell);
                                                if (regionWorldwideCell != null) {
                                                    missingId = R.id.seeAllEuropeCountriesCell;
                                                    TpmwCell seeAllEuropeCountriesCell = (TpmwCell) SharedUtils.findChildById(view, R.id.seeAllEuropeCountriesCell);
                                                    if (seeAllEuropeCountriesCell != null) {
                                                        missingId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) SharedUtils.findChildById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // This line is reached only when all eleven
                                                            // looked-up views are non-null. The binding receives
                                                            // the root plus seven of them.
                                                            return new GeolocationChangeBinding((LinearLayout) view, confirmButton, nestedScrollView, regionEuropeCell, regionSwitzerlandCell, regionWorldwideCell, seeAllEuropeCountriesCell, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into a readable resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                int extrasCellId = SxbGeoLocationChangeActivity.worldwideCellId;
                // getExtras can return null when the intent carries no extras, so the card id read
                // is guarded.
                BaseBundle extras = activity.getIntent().getExtras();
                String cardId = extras != null ? extras.getString("6327440-2312d-47312-bfb5-0431fs88fd66c") : null;
                // Both missing extras and a missing key end here, so creation stops instead of
                // passing a null card id on.
                if (cardId == null) {
                    throw new IllegalStateException("Required card id is missing.");
                }
                // A single Card2 is wrapped in a mutable list as the only injection parameter, and
                // the second argument is passed as null.
                return new ParametersHolder(ArraysKt.toMutableList(new Object[]{new Card2(cardId)}), null);
        }
    }
}
