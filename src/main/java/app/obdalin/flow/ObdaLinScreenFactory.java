/*
 * Builds ObdaLinActivity's view pieces, chosen by kind. Kind 0 inflates the reset layout into an
 * ObdaLinBinding, and any other kind builds and shows the reset confirmation dialog. In that
 * dialog OK triggers the soft reset and Cancel closes the activity, both through
 * ObdaLinClickListener, and dismissing it goes to a LogoutCancelListener. The button labels come
 * from the localization held in resetUseCase.
 */
package app.obdalin.flow;

import app.di9.NullaryFunction;

import app.localization2.TpmwBaseLocalization;

import app.obdalin.databinding.ObdaLinBinding;

import app.inject.SharedUtils;

import app.core3.AppHelpers;

import app.logout.LogoutCancelListener;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Lazy;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;

import dialog.CacheConfig;

public final class ObdaLinScreenFactory implements NullaryFunction {
    public final int kind;
    public final ObdaLinActivity activity;

    public ObdaLinScreenFactory(ObdaLinActivity obdaLinActivity, int kind) {
        this.kind = kind;
        this.activity = obdaLinActivity;
    }

    @Override
    public final Object invoke() {
        ObdaLinActivity obdaLinActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultState = ObdaLinActivity.DEFAULT_STATE;
                View inflate = obdaLinActivity.getLayoutInflater().inflate(R.layout.tpmw_activity_reset_wallet, null, false);
                int progressBarId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(inflate, progressBarId);
                if (progressBar == null) {
                    // The progress bar is the only required child; if it is absent, the message
                    // names its resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(progressBarId)));
                }
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ObdaLinBinding((ConstraintLayout) inflate, progressBar);
            }
            default: {
                int defaultState = ObdaLinActivity.DEFAULT_STATE;
                obdaLinActivity.getClass();
                CacheConfig cacheConfig = new CacheConfig(obdaLinActivity, R.style.Tpmw_AlertDialogTheme);
                // Title and message are looked up through AppHelpers.getLocalizedString when the
                // dialog is built.
                String title = AppHelpers.getLocalizedString(R.string.core_reset_title);
                AlertController.AlertParams alertParams = (AlertController.AlertParams) cacheConfig.alertParams;
                alertParams.d = title;
                alertParams.f = AppHelpers.getLocalizedString(R.string.core_reset_message);
                // resetUseCase holds a Lazy whose value is cast to TpmwBaseLocalization; it is
                // read twice, but the Lazy resolves once.
                Object holder = obdaLinActivity.resetUseCase;
                cacheConfig.setPositiveButton(((TpmwBaseLocalization) ((Lazy) holder).getValue()).generalActionOk.getText(), new ObdaLinClickListener(obdaLinActivity, 0));
                cacheConfig.setNegativeButton(((TpmwBaseLocalization) ((Lazy) holder).getValue()).generalActionCancel.getText(), new ObdaLinClickListener(obdaLinActivity, 1));
                alertParams.l = new LogoutCancelListener(obdaLinActivity, 1);
                // Returns what show returns, so a second invoke of this kind shows a second
                // dialog.
                return cacheConfig.show();
            }
        }
    }
}
