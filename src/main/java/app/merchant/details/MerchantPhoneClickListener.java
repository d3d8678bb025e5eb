/*
 * Click handler that asks the merchant details activity to dial the stored phone number.
 */
package app.merchant.details;

import android.view.View;

import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;

public final class MerchantPhoneClickListener implements View.OnClickListener {
    public final int variant;
    public final SxbMerchantDetailsActivity activity;
    /**
     * The number given to the constructor is passed to dialPhone unchanged on every click.
     */
    public final TpmwPhoneNumber number;

    public MerchantPhoneClickListener(SxbMerchantDetailsActivity activity, TpmwPhoneNumber number, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.number = number;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TpmwPhoneNumber number = this.number;
        SxbMerchantDetailsActivity activity = this.activity;
        // Both branches make the same dialPhone call, so every variant value, including 0, dials
        // the stored number.
        switch (this.variant) {
            case 0: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                activity.dialPhone(number);
                return;
            }
            default: {
                int defaultFlag = SxbMerchantDetailsActivity.defaultFlag;
                activity.dialPhone(number);
                return;
            }
        }
    }
}
