/*
 * Handles a dialog click for a ChangeCardPinBaseActivity. Kind 0 dismisses the dialog, sends the
 * user to the system screen for enrolling biometrics or a fingerprint, and closes the activity;
 * any other kind only dismisses and closes.
 */
package app.ui.config;

import android.content.DialogInterface;
import android.content.Intent;

import android.os.Build;
import app.flow2.SdkVersion;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handlers of {@link ChangeCardPinBaseActivity}, selected by {@code kind}.
 */
public final class BiometricEnrollDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChangeCardPinBaseActivity activity;

    public BiometricEnrollDialogListener(ChangeCardPinBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                {
                    dialog.dismiss();
                    ChangeCardPinBaseActivity activity = this.activity;
                    // Throws Kotlin's NullPointerException if the activity field is null.
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intent intent;
                    // When SdkVersion.isAtLeast reports R, the biometric enroll action is used;
                    // otherwise the fingerprint enroll action is used.
                    if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                    } else {
                        intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                    }
                    // fall back to the general settings screen when no enrollment screen exists
                    activity.startActivity(intent.resolveActivity(activity.getPackageManager()) == null
                            ? new Intent("android.settings.SETTINGS") : intent);
                    // The activity finishes right after settings is started, so this screen is
                    // gone when the user comes back.
                    activity.finish();
                    return;
                }
            default:
                // Every kind other than 0 lands here.
                dialog.dismiss();
                this.activity.finish();
                return;
        }
    }
}
