/*
 * Click handler for the account-locked screen, with its behaviour fixed by the integer given at
 * construction. 0 runs the primary action's executor, 1 runs the secondary action's executor, and
 * anything else finishes the activity. Each click reads the activity's current screenConfig, so a
 * config replaced after construction is used.
 */
package app.rendatix;

import android.view.View;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLockedClickListener implements View.OnClickListener {
    public final int action;
    public final SxbRendaTixAccountLockedActivity activity;

    public AccountLockedClickListener(SxbRendaTixAccountLockedActivity sxbRendaTixAccountLockedActivity, int action) {
        this.action = action;
        this.activity = sxbRendaTixAccountLockedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountLockedConfig accountLockedConfig = this.activity.screenConfig;
                accountLockedConfig.primaryAction.executor.invoke();
                break;
            case 1:
                AccountLockedConfig accountLockedConfig2 = this.activity.screenConfig;
                DialogAction dialogAction = accountLockedConfig2.secondaryAction;
                // The secondary action can be absent; this check throws on null rather than
                // skipping the click.
                Intrinsics.checkNotNull(dialogAction);
                dialogAction.executor.invoke();
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
