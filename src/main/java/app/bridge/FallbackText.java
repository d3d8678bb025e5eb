/*
 * Holds one shared localization config, built from a string resource when the class is first
 * initialized.
 */
package app.bridge;

import app.markers6.DynamicLocalizationConfig;
import ui.ActivityUtils;

import com.albedor.sxb.app.R;

public abstract class FallbackText {
    public static final DynamicLocalizationConfig fallbackText = new DynamicLocalizationConfig(ActivityUtils.stringOf(R.string.sxb_fraudManagement_dynamicLocalization_fallbackText));
}
