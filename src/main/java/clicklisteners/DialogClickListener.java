package clicklisteners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import app.support2.DelegatingAdapter;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.askforreplacement.view.AskForReplacementActivity;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity;

/**
 * The buttons of the "set an alternative" dialog. Either button first honours the dialog's "do
 * not ask again" box (the binding's delegate). Mode 0 (OK) opens the app-access settings, which
 * close themselves once a replacement is enrolled, and waits for them (request code 100); mode 1
 * (close) leaves the screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AskForReplacementActivity activity;
    public final DelegatingAdapter binding;
    public final int mode;

    public DialogClickListener(AskForReplacementActivity activity, DelegatingAdapter binding, int mode) {
        this.activity = activity;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onAccessCheckboxChanged((CheckBox) binding.delegate);
        if (mode == 0) {
            Intent intent = new Intent(activity, AppAuthenticationSettingsActivity.class);
            intent.putExtra("closeReplacementEnrollingAutomatically", true);
            activity.startActivityForResult(intent, 100);
        } else {
            activity.finish();
        }
    }
}
