/*
 * Zero-argument provider of values for a ScanComponent, chosen by a fixed variant. Variant 0 reads
 * the required isLocationPrecise argument, variant 1 reads the optional merchant category, and any
 * other variant builds the merchant widget configuration. That configuration wires
 * MerchantWidgetActions instances back to the same component: variant 0 for the details intent,
 * and 1 or 2 for map clicks.
 */
package app.merchant.details;

import android.os.BaseBundle;
import android.os.Bundle;

import app.di9.NullaryFunction;
import app.merchant.widget.EnabledMapState;
import app.merchant.widget.MerchantWidgetConfig;
import ui.ActivityUtils;
import app.util3.AppUtils;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.common.LocalizationMap;

public final class MerchantDetailsWidgetFactory implements NullaryFunction {
    // Selects which of the component's lazy values this instance produces
    public final int variant;
    public final ScanComponent component;

    public MerchantDetailsWidgetFactory(ScanComponent component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseBundle arguments = this.component.getArguments();
                Boolean isLocationPrecise;
                if (arguments != null) {
                    // getBoolean returns false for an absent key, so only a null arguments bundle
                    // leaves the value null and triggers the exception below.
                    isLocationPrecise = arguments.getBoolean("isLocationPrecise");
                } else {
                    isLocationPrecise = null;
                }
                if (isLocationPrecise == null) {
                    throw new IllegalStateException("Required isLocationPrecise is missing.");
                }
                return isLocationPrecise;
            }
            case 1: {
                Bundle arguments = this.component.getArguments();
                // A null bundle or an absent key gives a null category rather than an error.
                return arguments != null
                        ? AppUtils.getParcelableCompat(arguments, "merchantCategory", LocalizationMap.class)
                        : null;
            }
            default: {
                ScanComponent component = this.component;
                // When analyzerLazy holds true, the map state gets 17.0, true and action variant
                // 1. Otherwise it gets 12.0, false and variant 2. In MerchantWidgetActions,
                // variants 1 and 2 behave the same.
                return new MerchantWidgetConfig(new MerchantWidgetActions(component, 0),
                        ((Boolean) component.analyzerLazy.getValue()).booleanValue() ? new EnabledMapState(17.0f, true, new MerchantWidgetActions(component, 1))
                        : new EnabledMapState(12.0f, false, new MerchantWidgetActions(component, 2)),
                        ActivityUtils.getString(R.string.transactionDetails_merchantDetailsWidget_title),
                        R.drawable.tpmw_ic_arrow_right);
            }
        }
    }
}
