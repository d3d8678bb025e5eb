/*
 * Zero-argument callback bound to the merchant details activity, where a fixed variant number
 * picks one job. The jobs are reading the required merchant name extra, reading the optional
 * merchant category, or opening a store search for a phone, browser, mail or maps app.
 * MerchantLinkClickListener creates instances with variants 2 and 5 as the button actions of its
 * no-browser and no-maps messages.
 */
package app.merchant.details;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.content.IntentCompat;

import app.di9.NullaryFunction;
import app.util3.AppUtils2;

import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity;
import com.albedor.tpmw.core.common.LocalizationMap;

public final class MerchantDetailsArgs implements NullaryFunction {
    // Selects which of the merchant screen's callbacks this instance performs
    public final int variant;
    public final SxbMerchantDetailsActivity activity;

    public MerchantDetailsArgs(SxbMerchantDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        // result starts as null, so in case 0 a missing extras bundle and an absent key both reach
        // the exception. In case 4 a missing intent yields null.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    result = extras.getString("merchantName");
                }
                // A missing or null merchantName is an error here, not something to replace with a
                // default. MerchantWidgetActions always puts this key into the intent it builds.
                if (result == null) {
                    throw new IllegalStateException("Required extra merchantName is missing.");
                }
                return result;
            }
            case 1: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                AppUtils2.openPlayStoreSearch(activity, "Phone");
                return unit;
            }
            case 2: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                AppUtils2.openPlayStoreSearch(activity, "Browser");
                return unit;
            }
            case 3: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                AppUtils2.openPlayStoreSearch(activity, "Mail");
                return unit;
            }
            case 4: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                // The category is optional: when there is no intent, or the extra is absent, the
                // caller receives null.
                Intent intent = activity.getIntent();
                return intent != null
                        ? IntentCompat.getParcelableExtra(intent, "merchantCategory", LocalizationMap.class)
                        : result;
            }
            // Every variant other than 0 to 4 lands here, including the 5 used by the no-maps
            // message button, so all of them search for a maps app.
            default: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                AppUtils2.openPlayStoreSearch(activity, "Maps");
                return unit;
            }
        }
    }
}
