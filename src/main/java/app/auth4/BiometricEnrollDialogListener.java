/*
 * Handles a dialog button on the card-credentials screen: id 0 closes the dialog and opens the
 * system screen for enrolling a biometric, any other id closes it and cancels login through the
 * view model.
 */
package app.auth4;

import android.os.Build;
import app.auth4.Action2.LoginCancelled;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.flow2.SdkVersion;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricEnrollDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final CardCredentialsScreen activity;

    public BiometricEnrollDialogListener(CardCredentialsScreen cardCredentialsScreen, int actionId) {
        this.actionId = actionId;
        this.activity = cardCredentialsScreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionId) {
            case 0:
                dialogInterface.dismiss();
                Context context = (Context) this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Android 11 (API 30, R) and later use the biometric enrollment action; older
                // releases use the fingerprint one.
                Intent intent = new Intent(SdkVersion.isAtLeast(Build.VERSION_CODES.R) ? "android.settings.BIOMETRIC_ENROLL" : "android.settings.FINGERPRINT_ENROLL");
                // If no activity can handle the chosen action, falls back to the general settings
                // action rather than starting an action nothing handles.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
                context.startActivity(intent);
                return;
            default:
                dialogInterface.dismiss();
                this.activity.getViewModel().dispatch(LoginCancelled.INSTANCE);
                return;
        }
    }
}
