/*
 * Activity result callback shared by several screens; each instance is bound to one target and an
 * index that selects how the result is handled. Index 0 serves the card settings activity and
 * applies a value from the range input screen to the notification limit setting. Indices 1 and 2
 * serve the Mastercard and Visa enrollment activities, 3 serves a login activity, and any other
 * index serves SettingsFragment2. Each case casts the target to the type it expects, so index and
 * target must be paired correctly when the handler is created.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.account.EnableRemoteSettingAction;
import app.enrollment.ConfirmEnrollmentEvent;
import app.enrollment.EnrollmentActivityBase;
import app.enrollment.EnrollmentViewModel;
import app.enrollment.RetryEnrollmentEvent;
import app.login.flow.LoginActivityBase;
import app.login.flow.OnEventP;
import app.remote.settings.RemoteSettingsId;
import app.settings6.SettingsEvent;
import app.settings6.SettingsFragment2;
import mellenix.mastercard.AuthDecision;
import mellenix.mastercard.AuthDecisionEvent;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.coroutines.flow.StateFlow;

public final class CardSettingsResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int index;
    /**
     * The owner the result is delivered to. Its type must match the case chosen by index, or the
     * cast throws ClassCastException.
     */
    public final Object target;

    public CardSettingsResultHandler(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object obj2 = this.target;
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                // Results with any code other than 501 are ignored.
                if (activityResult.getResultCode() == 501) {
                    SxbCardSettingsActivity sxbCardSettingsActivity = (SxbCardSettingsActivity) obj2;
                    // Reads the view model's current state. Only AvailableState2 carries the
                    // notification limit setting, so in any other state the result is dropped.
                    Object value = ((StateFlow) sxbCardSettingsActivity.getViewModel().stateLazy.getValue()).getValue();
                    AvailableState2 availableState2 = value instanceof AvailableState2 ? (AvailableState2) value : null;
                    if (availableState2 != null) {
                        RemoteSettingsId remoteSettingsId = availableState2.notificationLimitCurrency.id;
                        Intent intent = activityResult.getData();
                        // A result without data is ignored, but data that lacks rangeInputValue
                        // throws IllegalArgumentException.
                        if (intent != null) {
                            if (intent.hasExtra("rangeInputValue")) {
                                // Double.MIN_VALUE is only the call's default, because hasExtra
                                // has already confirmed the extra is present.
                                double extra = intent.getDoubleExtra("rangeInputValue", Double.MIN_VALUE);
                                // Going through String.valueOf keeps the decimal that the double
                                // prints as. For example, 12.5 becomes "12.5" and then BigDecimal
                                // 12.5, whereas new BigDecimal(0.1) would carry the full binary
                                // expansion of 0.1.
                                sxbCardSettingsActivity.getViewModel().handleEvent(new OnCurrencyEvent(new EnableRemoteSettingAction(remoteSettingsId, new BigDecimal(String.valueOf(extra)))));
                                return;
                            }
                            throw new IllegalArgumentException("Range input value not present but required.");
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity = (SxbMelleNixMastercardEnrollmentActivity) obj2;
                int i2 = result.getResultCode();
                // Code 1200 sends ACCEPTED and 1201 sends DECLINED. Any other code re-enables the
                // buttons and stops the progress button's loading.
                if (i2 != 1200) {
                    if (i2 != 1201) {
                        sxbMelleNixMastercardEnrollmentActivity.enableButtons();
                        sxbMelleNixMastercardEnrollmentActivity.getBinding().progressButton.stopLoading();
                        return;
                    }
                    sxbMelleNixMastercardEnrollmentActivity.getViewModel().handleEvent(new AuthDecisionEvent(AuthDecision.DECLINED));
                    return;
                }
                sxbMelleNixMastercardEnrollmentActivity.getViewModel().handleEvent(new AuthDecisionEvent(AuthDecision.ACCEPTED));
                return;
            case 2:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                EnrollmentActivityBase enrollmentActivityBase = (SxbMelleNixVisaEnrollmentActivity) obj2;
                // Reset on every result, before the code is checked.
                enrollmentActivityBase.enrollmentStarted = false;
                // viewModel is a Lazy and is resolved only in the branches that send something.
                // Code -1 passes RetryEnrollmentEvent and code 0 passes ConfirmEnrollmentEvent,
                // both through handleEffect.
                Object obj3 = enrollmentActivityBase.viewModel;
                int i3 = result2.getResultCode();
                // Activity.RESULT_OK (-1) finishes the enrollment and RESULT_CANCELED (0) closes
                // it. Other codes do nothing.
                if (i3 == -1) {
                    ((EnrollmentViewModel) ((Lazy) obj3).getValue()).handleEffect(RetryEnrollmentEvent.INSTANCE);
                    return;
                } else {
                    if (i3 == 0) {
                        ((EnrollmentViewModel) ((Lazy) obj3).getValue()).handleEffect(ConfirmEnrollmentEvent.INSTANCE);
                        return;
                    }
                    return;
                }
            case 3:
                // The result is not inspected, so every result code sends OnEventP.instance to the
                // login view model.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                LoginActivityBase loginActivityBase = (LoginActivityBase) obj2;
                loginActivityBase.getViewModel().handleEvent(OnEventP.instance);
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult2, "activityResult");
                SettingsFragment2 settingsFragment2 = (SettingsFragment2) obj2;
                // Only Activity.RESULT_OK (-1) sends SettingsEvent to the fragment's view model;
                // other codes are ignored.
                if (activityResult2.getResultCode() == -1) {
                    settingsFragment2.getViewModel().handleEvent(SettingsEvent.INSTANCE);
                    return;
                }
                return;
        }
    }
}
