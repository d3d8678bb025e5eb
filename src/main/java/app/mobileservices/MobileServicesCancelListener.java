/*
 * Dialog cancel listener that closes the mobile-services check screen with result code 0, which is
 * Activity.RESULT_CANCELED.
 */
package app.mobileservices;

import android.content.DialogInterface;

import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity;

public final class MobileServicesCancelListener implements DialogInterface.OnCancelListener {

    public final int mode;

    public final VerifyMobileServicesEnabledActivity activity;

    public MobileServicesCancelListener(VerifyMobileServicesEnabledActivity verifyMobileServicesEnabledActivity, int mode) {
        this.mode = mode;
        this.activity = verifyMobileServicesEnabledActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Mode 0 and every other mode take identical steps, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0: {
                int defaultCode = VerifyMobileServicesEnabledActivity.DEFAULT_CODE;
                // The result is set before finish so the calling screen receives it.
                this.activity.setResult(0);
                this.activity.finish();
                break;
            }
            default: {
                int defaultCode = VerifyMobileServicesEnabledActivity.DEFAULT_CODE;
                this.activity.setResult(0);
                this.activity.finish();
                break;
            }
        }
    }

}
