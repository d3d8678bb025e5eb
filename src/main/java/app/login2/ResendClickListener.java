package app.login2;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import app.cache3.ResourceCache;

import com.albedor.tpmw.ui.components.timer.TimerButtonV2;

/**
 * Click listeners of the {@link SmsOtpBottomSheet}; the type selects which action runs.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final int type;
    @NonNull public final SmsOtpBottomSheet owner;

    public ResendClickListener(@NonNull final SmsOtpBottomSheet smsOtpField, int type) {
        super();
        this.owner = smsOtpField;
        this.type = type;
    }


    @Override
    public final void onClick(@NonNull View view) {
        // Type 0 invokes titleProvider. Any other type runs the resend action.
        switch (type) {
            case 0:
                owner.titleProvider.invoke();
                return;
            default:
                final SmsOtpBottomSheet sheet = this.owner;
                // The retry handler runs before any view changes. The workManager view is then
                // hidden.
                sheet.retryHandler.invoke();
                final ResourceCache sheetView = sheet.binding;
                ((ImageButton) sheetView.workManager).setVisibility(View.GONE);

                // Restart the countdown and keep the button disabled until it ends.
                final TimerButtonV2 requestAgainButton = (TimerButtonV2) sheetView.timeProvider;
                requestAgainButton.startTimer();
                requestAgainButton.setEnabled(false);
                return;
        }
    }
}
