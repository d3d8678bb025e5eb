package dialogactions;

import android.content.DialogInterface;

import com.albedor.tpmw.core.app.presentation.launch.harmfulapps.gms.view.GmsHarmfulAppsActivity;

/**
 * The buttons of the harmful apps dialogs: 0 turns Verify Apps on, 1 checks again after harmful
 * apps were found (once the user removed them), 2 closes the app.
 */
public final class GmsHarmfulAppsDialogListener implements DialogInterface.OnClickListener {
    public final GmsHarmfulAppsActivity activity;
    public final int kind;

    public GmsHarmfulAppsDialogListener(GmsHarmfulAppsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                activity.presenter.enableVerifyApps();
                return;
            case 1:
                activity.presenter.start();
                return;
            default:
                activity.finishAffinity();
        }
    }
}
