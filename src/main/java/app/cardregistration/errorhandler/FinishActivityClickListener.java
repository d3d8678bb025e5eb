/*
 * Click handler that closes the error-handling activity it was built with by calling finish() on
 * it, whichever view was clicked. The activity is held in a final field, so each listener always
 * finishes that same instance.
 */
package app.cardregistration.errorhandler;

import android.view.View;

import com.albedor.sxb.cardregistration.presentation.common.errorhandler.CardRegistrationErrorHandlerActivity;

import java.util.List;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final CardRegistrationErrorHandlerActivity activity;

    public FinishActivityClickListener(CardRegistrationErrorHandlerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<?> handledErrorCodes = CardRegistrationErrorHandlerActivity.HANDLED_ERROR_CODES;
        activity.finish();
    }
}
