/*
 * Click handler for an error screen action that dials a number: onClick hands the stored text, and
 * the activity as its context, to AppUtils.dialPhone. The clicked view plays no part, so the
 * listener behaves the same on whatever view it is set.
 */
package app.cardregistration.errorhandler;

import android.view.View;

import com.albedor.sxb.cardregistration.presentation.common.errorhandler.CardRegistrationErrorHandlerActivity;

import java.util.List;

import app.util3.AppUtils;

public final class ErrorActionClickListener implements View.OnClickListener {
    public final int kind;
    public final String text;
    public final CardRegistrationErrorHandlerActivity activity;

    public ErrorActionClickListener(CardRegistrationErrorHandlerActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        List<?> handledErrorCodes = CardRegistrationErrorHandlerActivity.HANDLED_ERROR_CODES;
        AppUtils.dialPhone(activity, text);
    }
}
