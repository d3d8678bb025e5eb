/*
 * Dialog cancel listener for SecurityProviderErrorHandlingActivity. On cancel, it sets the result
 * to 0, which is Activity.RESULT_CANCELED, and finishes the activity, so the launching screen sees
 * a cancellation.
 */
package app.ui.securityprovider;

import android.app.Activity;
import android.content.DialogInterface;

import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;

public final class SecurityProviderCancelListener implements DialogInterface.OnCancelListener {
    public final SecurityProviderErrorHandlingActivity activity;
    public final int kind;

    public SecurityProviderCancelListener(SecurityProviderErrorHandlingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity securityProviderErrorHandlingActivity = this.activity;
        // Both branches run the same two calls, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                int i = SecurityProviderErrorHandlingActivity.initialState;
                // The result is set before finish so that it is delivered to the caller when the
                // activity closes.
                securityProviderErrorHandlingActivity.setResult(0);
                securityProviderErrorHandlingActivity.finish();
                break;
            default:
                int i2 = SecurityProviderErrorHandlingActivity.initialState;
                securityProviderErrorHandlingActivity.setResult(0);
                securityProviderErrorHandlingActivity.finish();
                break;
        }
    }
}
