package app.googlepay2;

import android.view.View;

import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;

/**
 * Click handler of the Google Pay provisioning screen's buttons: kind 0 the primary (cancel)
 * button, any other kind the secondary (retry) button.
 */
public final class ProvisioningClickListener implements View.OnClickListener {
    public final SxbGooglePayProvisioningActivity activity;
    public final int kind;

    public ProvisioningClickListener(SxbGooglePayProvisioningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.getViewModel().onEvent(CancelClicked.INSTANCE);
        } else {
            this.activity.getViewModel().onEvent(RetryClicked.INSTANCE);
        }
    }
}
