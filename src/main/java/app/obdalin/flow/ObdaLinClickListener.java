/*
 * Dialog button listener for ObdaLinActivity, whose kind picks the action. Kind 0 sends
 * SoftResetEvent to the AppResetViewModel, and any other kind closes the activity with a fade.
 * ObdaLinScreenFactory gives kind 0 to the positive button and kind 1 to the negative one.
 */
package app.obdalin.flow;

import app.reset.events.AppResetViewModel;

import app.reset.events.SoftResetEvent;

import kotlin.Lazy;

import android.content.DialogInterface;

import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;

public final class ObdaLinClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ObdaLinActivity activity;

    public ObdaLinClickListener(ObdaLinActivity obdaLinActivity, int kind) {
        this.kind = kind;
        this.activity = obdaLinActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ObdaLinActivity obdaLinActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultState = ObdaLinActivity.DEFAULT_STATE;
                ((AppResetViewModel) ((Lazy) obdaLinActivity.dispatcher).getValue()).handleEvent(SoftResetEvent.INSTANCE);
                break;
            }
            default: {
                int defaultState = ObdaLinActivity.DEFAULT_STATE;
                obdaLinActivity.finish();
                // Called right after finish so the closing uses the platform fade animations
                // instead of the default transition.
                obdaLinActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
        }
    }
}
