/*
 * Click handler bound to the provisioning activity, where kind picks the action. Kind 0 behaves
 * like the back button. Any other kind asks the activity's view model to start provisioning for
 * the card id the activity reports.
 */
package app.login;

import kotlin.Lazy;

import android.view.View;

import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;

public final class ProvisioningClickListener implements View.OnClickListener {
    // 0: navigate back, otherwise: start provisioning.
    public final int kind;
    public final SxbSamsungPayProvisioningActivity activity;

    public ProvisioningClickListener(SxbSamsungPayProvisioningActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = SxbSamsungPayProvisioningActivity.initialIndex;
                this.activity.onBackPressed();
                return;
            default:
                int i2 = SxbSamsungPayProvisioningActivity.initialIndex;
                ProvisioningViewModel provisioningViewModel = this.activity.getRepository();
                // startProvisioning returns at once while the state is LoadingState, so repeated
                // taps during a run do not launch extra requests.
                provisioningViewModel.startProvisioning(this.activity.getCardId());
                return;
        }
    }
}
