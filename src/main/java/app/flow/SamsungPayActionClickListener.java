/*
 * Handles clicks on the requires-action screen, with clickId fixed at construction choosing the
 * behaviour. Ids 0 and 2 submit the primary or secondary action to the activity's view model,
 * while 1 or any other id closes the activity.
 */
package app.flow;

import kotlin.Lazy;

import android.view.View;

import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity;

public final class SamsungPayActionClickListener implements View.OnClickListener {
    public final SxbSamsungPayRequiresActionActivity activity;
    public final int clickId;

    public SamsungPayActionClickListener(SxbSamsungPayRequiresActionActivity sxbSamsungPayRequiresActionActivity, int i) {
        this.clickId = i;
        this.activity = sxbSamsungPayRequiresActionActivity;
    }

    @Override
    public final void onClick(View view) {
        SxbSamsungPayRequiresActionActivity activity = this.activity;
        switch (this.clickId) {
            // getValue() returns the lazily created view model, the same instance on every later
            // call. submitAction then moves its state to in-progress before the work starts.
            case 0:
                {
                    int stable = SxbSamsungPayRequiresActionActivity.$stable;
                    ((SamsungPayActionViewModel) ((Lazy) activity.viewModelLazy).getValue()).submitAction(PrimaryAction.INSTANCE);
                    return;
                }
            // Id 1 and the default branch both only finish the activity, so any unlisted id acts
            // as close.
            case 1:
                {
                    int stable = SxbSamsungPayRequiresActionActivity.$stable;
                    activity.finish();
                    return;
                }
            case 2:
                {
                    int stable = SxbSamsungPayRequiresActionActivity.$stable;
                    ((SamsungPayActionViewModel) ((Lazy) activity.viewModelLazy).getValue()).submitAction(SecondaryAction.INSTANCE);
                    return;
                }
            default:
                {
                    int stable = SxbSamsungPayRequiresActionActivity.$stable;
                    activity.finish();
                    return;
                }
        }
    }
}
