package base;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.DialogAction;
import dialogs.DialogConfigs;

/** A screen that only shows dialogs over its content; one dialog at a time, not cancelable. */
public abstract class BaseDialogActivity extends AppCompatActivity {
    public AlertDialog dialog;

    public BaseDialogActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Replaces the dialog on show; the error identifier, if any, follows the message. */
    public final void showDialog(DialogConfigs config) {
        dismissDialog();
        String message = config.identifier.isPresent()
                ? config.message + "\n\n" + config.identifier.get()
                : config.message;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(config.title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(config.primaryAction.title, config.primaryAction.listener);
        if (config.secondaryAction.isPresent()) {
            DialogAction secondary = config.secondaryAction.get();
            builder.setNegativeButton(secondary.title, secondary.listener);
        }
        dialog = builder.show();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
