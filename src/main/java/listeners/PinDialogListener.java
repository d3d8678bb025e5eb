package listeners;

import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.CalbeTecFlowActivity;

import pindialog.PinDialog;

/**
 * The buttons of the registration screen's PIN dialogs: 0/1 continue and cancel of the PIN entry,
 * 2/3 of the PIN entry for biometrics, 4/5 confirm and cancel of the PIN confirmation.
 */
public final class PinDialogListener {
    public final CalbeTecFlowActivity activity;
    public final int kind;

    public PinDialogListener(CalbeTecFlowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClick(PinDialog dialog, String pin) {
        switch (kind) {
            case 0:
                CalbeTecFlowActivity.showPinConfirmation(activity, pin);
                return;
            case 2:
                activity.presenter.onPinEntered(pin);
                return;
            case 4:
                // The confirmation registers only a PIN equal to the first one.
                if (pin.equals(activity.pin)) {
                    activity.presenter.onPinEntered(pin);
                } else {
                    dialog.binding.pinLayout.setError(activity.getString(R.string.calbeTec_pinMismatchError_message));
                }
                return;
            default:
                dialog.dismiss();
        }
    }
}
