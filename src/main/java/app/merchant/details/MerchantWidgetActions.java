/*
 * One-argument callback used by the merchant widget of a ScanComponent. Variant 0 takes a
 * TpmwMerchant and returns an Intent for the merchant details activity carrying the merchant, its
 * name and a category. Any other variant takes a Uri and hands it, with the component's context,
 * to w_2.t0; when that returns false, it shows a no-maps top message whose button is a
 * LazyProvider with variant 5. MerchantDetailsWidgetFactory creates instances with variants 0, 1
 * and 2.
 */
package app.merchant.details;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.w_2;

import app.branding.LazyProvider;
import app.merchant.widget.MerchantDetailsBaseActivity;
import app.topmessage.TopMessageButton;
import ui.ActivityUtils;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.transaction.TpmwMerchant;

import app.di9.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantWidgetActions implements UnaryFunction {
    // Selects whether this instance builds the details intent or opens a map link
    public final int variant;
    public final ScanComponent component;

    public MerchantWidgetActions(ScanComponent component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override // app.di9.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScanComponent component = this.component;
        switch (this.variant) {
            case 0: {
                // The cast runs before the null check, so passing something that is not a merchant
                // throws ClassCastException.
                TpmwMerchant merchant = (TpmwMerchant) obj;
                Intrinsics.checkNotNullParameter(merchant, "merchant");
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                Context context = component.getContext();
                // The category comes from the component's overlayLazy, and a null value is put
                // into the intent as it is.
                LocalizationMap merchantCategory = (LocalizationMap) component.overlayLazy.getValue();
                String merchantName = merchant.getName();
                Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                Intent intent = new Intent(context, SxbMerchantDetailsActivity.class);
                int defaultIndex = MerchantDetailsBaseActivity.DEFAULT_INDEX;
                // These keys match what the details screen reads: MerchantDetailsArgs treats
                // merchantName as required and merchantCategory as optional.
                intent.putExtra("merchantKey", merchant);
                intent.putExtra("merchantName", merchantName);
                intent.putExtra("merchantCategory", merchantCategory);
                // The intent is only returned here; the caller must start it.
                return intent;
            }
            case 1: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Context context = component.getContext();
                // A true return ends the call with Unit and shows no message.
                if (!w_2.t0(context, uri)) {
                    // The button's LazyProvider takes the same context and variant 5.
                    ActivityUtils.showTopMessage(context, ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_title),
                            ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_message),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_getAppButtonText),
                            new LazyProvider(context, 5)), 1528);
                }
                return unit;
            }
            // This branch is identical to variant 1. The factory chooses 1 when analyzerLazy is
            // true and 2 otherwise, so both map states give the same click behaviour.
            default: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Context context = component.getContext();
                if (!w_2.t0(context, uri)) {
                    ActivityUtils.showTopMessage(context, ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_title),
                            ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_message),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_transactionDetails_merchantWidget_noMapsApp_getAppButtonText),
                            new LazyProvider(context, 5)), 1528);
                }
                return unit;
            }
        }
    }
}
