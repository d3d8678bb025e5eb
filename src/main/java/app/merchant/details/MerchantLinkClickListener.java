/*
 * Click handler for a merchant link on the details screen. It passes the activity and the stored
 * URI to a helper on w_2, and when that helper returns false it shows a top message whose button
 * runs a MerchantDetailsArgs store search. Variant 0 and any variant above 2 use w_2.t0 with the
 * no-maps texts and a maps search. Variants 1 and 2 use w_2.p0 with false, the no-browser texts
 * and a browser search.
 */
package app.merchant.details;

import android.net.Uri;
import android.view.View;

import androidx.work.impl.w_2;

import app.topmessage.TopMessageButton;
import ui.ActivityUtils;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity;

public final class MerchantLinkClickListener implements View.OnClickListener {
    // Selects whether the link is opened as a map location or as a web page
    public final int variant;
    public final SxbMerchantDetailsActivity activity;
    public final Uri uri;

    /**
     * The variant is fixed here for the listener's lifetime. Values 0 to 2 select distinct
     * branches, and any other value acts like 0.
     */
    public MerchantLinkClickListener(SxbMerchantDetailsActivity activity, Uri uri, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri uri = this.uri;
        SxbMerchantDetailsActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                // A true return ends the click with no further action; only a false return shows
                // the message.
                if (!w_2.t0(activity, uri)) {
                    // The message button runs MerchantDetailsArgs variant 5, which falls to that
                    // class's default branch and opens a store search for a maps app.
                    ActivityUtils.showTopMessage(activity, ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageTitle),
                            ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageDescription),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageButtonTitle),
                            new MerchantDetailsArgs(activity, 5)), 1528);
                }
                return;
            }
            case 1: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                // Variants 1 and 2 are identical: both call w_2.p0 with false and, on a false
                // return, show the browser message.
                if (!w_2.p0(activity, uri, false)) {
                    // The button runs MerchantDetailsArgs variant 2, which opens a store search
                    // for a browser.
                    ActivityUtils.showTopMessage(activity, ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageTitle),
                            ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageDescription),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageButtonTitle),
                            new MerchantDetailsArgs(activity, 2)), 1528);
                }
                return;
            }
            case 2: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                if (!w_2.p0(activity, uri, false)) {
                    ActivityUtils.showTopMessage(activity, ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageTitle),
                            ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageDescription),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_merchantDetails_noBrowserInstalled_topMessageButtonTitle),
                            new MerchantDetailsArgs(activity, 2)), 1528);
                }
                return;
            }
            // Any variant other than 0, 1 and 2 behaves exactly like variant 0, using w_2.t0 and
            // the maps message.
            default: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                if (!w_2.t0(activity, uri)) {
                    ActivityUtils.showTopMessage(activity, ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageTitle),
                            ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageDescription),
                            new TopMessageButton(ActivityUtils.getString(R.string.sxb_merchantDetails_noMapsInstalled_topMessageButtonTitle),
                            new MerchantDetailsArgs(activity, 5)), 1528);
                }
                return;
            }
        }
    }
}
