/*
 * Holds the views of the geolocation change screen, filled once by the constructor. It neither
 * inflates nor looks up views, so the caller passes them in. Six of the views are stored twice,
 * under the layout's names and under shorter aliases, and each alias holds the very same instance.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

/**
 * View binding of activity_geolocation_change (GeolocationChangeFactory inflates it). The screen
 * reads the views also by its shorter names: button, scrollView and the region cells.
 */
public final class GeolocationChangeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TpmwProgressButton confirmButton;
    public final NestedScrollView nestedScrollView;
    public final TpmwCell regionEuropeCell;
    public final TpmwCell regionSwitzerlandCell;
    public final TpmwCell regionWorldwideCell;
    public final TpmwCell seeAllEuropeCountriesCell;
    public final Toolbar toolbar;

    /**
     * Aliases of the fields above: button is confirmButton, scrollView is nestedScrollView, and
     * each cell alias drops the region or countries wording. Changing a view through either name
     * changes the one view.
     */
    public final TpmwProgressButton button;
    public final NestedScrollView scrollView;
    public final TpmwCell europeCell;
    public final TpmwCell switzerlandCell;
    public final TpmwCell worldwideCell;
    public final TpmwCell seeAllEuropeCell;

    public GeolocationChangeBinding(LinearLayout root, TpmwProgressButton confirmButton, NestedScrollView nestedScrollView,
            TpmwCell regionEuropeCell, TpmwCell regionSwitzerlandCell, TpmwCell regionWorldwideCell,
            TpmwCell seeAllEuropeCountriesCell, Toolbar toolbar) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.nestedScrollView = nestedScrollView;
        this.regionEuropeCell = regionEuropeCell;
        this.regionSwitzerlandCell = regionSwitzerlandCell;
        this.regionWorldwideCell = regionWorldwideCell;
        this.seeAllEuropeCountriesCell = seeAllEuropeCountriesCell;
        this.toolbar = toolbar;
        // The aliases are set from the same constructor arguments as their long-named pairs, so
        // each always equals its pair.
        this.button = confirmButton;
        this.scrollView = nestedScrollView;
        this.europeCell = regionEuropeCell;
        this.switzerlandCell = regionSwitzerlandCell;
        this.worldwideCell = regionWorldwideCell;
        this.seeAllEuropeCell = seeAllEuropeCountriesCell;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
