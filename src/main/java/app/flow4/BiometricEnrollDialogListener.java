/*
 * Dialog click handler whose behaviour is chosen by the mode given at construction. Mode 0
 * dismisses the dialog and opens the system enrollment settings. Any other mode dismisses it and
 * posts WalletInfoListener to the activity's view model.
 */
package app.flow4;

import android.content.DialogInterface;
import android.content.Intent;

import android.os.Build;
import app.flow2.SdkVersion;

public final class BiometricEnrollDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final CardPinBaseActivity activity;


    public BiometricEnrollDialogListener(CardPinBaseActivity cardPinBaseActivity, int i) {
        this.mode = i;
        this.activity = cardPinBaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                CardPinBaseActivity cardPinBaseActivity = this.activity;
                // Android R (API 30) and later have the biometric enroll action, and older
                // versions only have the fingerprint enroll action.
                Intent intent = SdkVersion.isAtLeast(Build.VERSION_CODES.R) ? new Intent("android.settings.BIOMETRIC_ENROLL") : new Intent("android.settings.FINGERPRINT_ENROLL");
                // Fall back to the general settings screen when no enrollment screen is available
                if (intent.resolveActivity(cardPinBaseActivity.getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
                cardPinBaseActivity.startActivity(intent);
                return;
            default:
                dialogInterface.dismiss();
                // Posts the same action that the close buttons and an authentication error send.
                this.activity.getViewModel().handleAction(WalletInfoListener.INSTANCE);
                return;
        }
    }
}
