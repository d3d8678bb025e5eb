/*
 * Click handler shared by the OTP sheet's buttons. Each instance carries a type code and a
 * TaskHolder: the holder's primary slot holds the sheet config, and its secondary slot holds the
 * layout binding whose imageView is the text input.
 */
package app.otp.config;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.di.definitions.ModuleDefinitions;
import app.merchant.widget.TaskHolder;

import viewbinding.FraudCaseLayoutBinding;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final TaskHolder source;
    public SwitchClickListener(TaskHolder taskHolder, int i) {
        type = i;
        source = taskHolder;
    }
    @Override
    public final void onClick(View view) {
        // type 0 confirms the entered OTP, any other type cancels
        switch (type) {
            case 0:
                TaskHolder taskHolder = source;
                // Both branches cast source.primary to OtpBottomSheetViewV2Config, so a holder
                // with anything else there fails with ClassCastException on click.
                ModuleDefinitions action = ((OtpBottomSheetViewV2Config) taskHolder.primary).confirmOtpButtonConfig.action;
                Editable text = ((TextInputEditText) ((FraudCaseLayoutBinding) taskHolder.secondary).imageView).getText();
                String valueOf;
                // A missing Editable yields an empty string, so the confirm action always receives
                // a non-null value.
                if (text == null || (valueOf = text.toString()) == null) {
                    valueOf = "";
                }
                action.invoke(valueOf);
                return;
            default:
                ((OtpBottomSheetViewV2Config) source.primary).cancelButtonConfig.action.invoke();
                return;
        }
    }
}
