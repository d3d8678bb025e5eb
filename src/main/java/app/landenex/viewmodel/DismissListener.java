/*
 * Dialog dismissal callback shared by two screens, with kind choosing which one. Kind 0 casts
 * handler to SxbUserDataFragment and clears focus from its birth date input. Any other kind casts
 * handler to RegistrationQrScanActivity and tells its presenter that the dialog was dismissed.
 */
package app.landenex.viewmodel;

import android.content.DialogInterface;

import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object handler;
    // 0: user data fragment, otherwise QR scan activity
    public final int kind;

    /**
     * handler must be of the type that kind selects, otherwise the cast in onDismiss throws
     * ClassCastException.
     */
    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.handler = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object handler;
        switch (this.kind) {
            case 0:
                ((SxbUserDataFragment) this.handler).getBinding().birthDateInput.clearFocus();
                return;
            default:
                handler = this.handler;
                int i = RegistrationQrScanActivity.DEFAULT_STATE;
                ((RegistrationQrScanActivity) handler).getPresenter().onDialogDismissed();
                return;
        }
    }
}
