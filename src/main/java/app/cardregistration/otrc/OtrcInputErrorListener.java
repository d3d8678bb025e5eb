/*
 * Four error responses of the code-entry fragment share one ResultCallback class, and kind chooses
 * which. Kind 0 shows the invalid-code message, kind 1 navigates to the ThreeDsNotAvailable screen
 * with the error identifier, kind 2 hands the error to the shared card-registration handler, and
 * any other kind restores the input. The initializer builds one instance of each kind for the
 * error dispatcher. Every branch reads the fragment's binding or activity, so the fragment must
 * still be attached when a callback fires. None of the branches uses the ErrorContext argument.
 */
package app.cardregistration.otrc;

import android.view.View;
import android.widget.TextView;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcWidget;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import app.error.ApiException;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;
import app.core.model.CalendarStyles;
import app.core.model.SharedUtils;
import androidx.navigation.NavController;
import theme.ThemeColors;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtrcInputErrorListener implements ResultCallback {
    /**
     * 0, 1 and 2 select the first three handlers; every other value selects restoreInput.
     */
    public final int kind;
    public final OtrcInputFragment fragment;

    public OtrcInputErrorListener(OtrcInputFragment otrcInputFragment, int i) {
        this.kind = i;
        this.fragment = otrcInputFragment;
    }

    private final void openThreeDsNotAvailable(ErrorContext errorContext, ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        OtrcInputFragment otrcInputFragment = this.fragment;
        otrcInputFragment.getClass();
        // The identifier must be non-null; it becomes the errorIdentifierKey argument of the
        // navigation action.
        String identifier = exception.error.getIdentifier();
        Intrinsics.checkNotNullExpressionValue(identifier, "getErrorIdentifier(...)");
        NavController navController = NavHostFragment.findNavController(otrcInputFragment);
        navController.navigate(new ToThreeDsNotAvailableAction(identifier));
    }

    private final void showInvalidCodeError(ErrorContext errorContext, ApiException exception) {
        // The exception is only null-checked; the message shown is always the same resource
        // string.
        Intrinsics.checkNotNullParameter(exception, "<unused var>");
        OtrcInputFragment otrcInputFragment = this.fragment;
        CalendarStyles calendarStyles = otrcInputFragment.binding;
        Intrinsics.checkNotNull(calendarStyles);
        // This path shows the error text, switches the label to the error colour and disables the
        // button; the Boolean input handler reverses all three on the next input change.
        String string = otrcInputFragment.getString(com.albedor.sxb.cardregistration.R.string.sxb_cardRegistration_enterOtrcInvalidRegistrationCodeError);
        TextView textView = (TextView) calendarStyles.dayTodayStyle;
        textView.setText(string);
        textView.setVisibility(View.VISIBLE);
        CalendarStyles calendarStyles2 = otrcInputFragment.binding;
        Intrinsics.checkNotNull(calendarStyles2);
        OtrcWidget otrcWidget = (OtrcWidget) calendarStyles2.yearSelectedStyle;
        otrcWidget.getBinding().labelText.setTextColor(ThemeColors.resolveColor(otrcWidget.getContext(), com.albedor.tpmw.branding.R.attr.tpmwColorError));
        CalendarStyles calendarStyles3 = otrcInputFragment.binding;
        Intrinsics.checkNotNull(calendarStyles3);
        ((TpmwProgressButton) calendarStyles3.rangePaint).setEnabled(false);
    }

    private final void handleGenericError(ErrorContext errorContext, ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        OtrcInputFragment otrcInputFragment = this.fragment;
        // The generic handler gets the exception, the fragment's activity and the phone number from the
        // fragment arguments.
        SharedUtils.handleCardRegistrationError(exception, otrcInputFragment.requireActivity(), otrcInputFragment.getArgs().otrcFragmentData.getOtrcData().getOtrcOrderPhoneNumber());
    }

    /**
     * Re-enables the code fields and the link, and sets destinationChanged. The host activity must be a
     * CardRegistrationActivity, or the cast throws ClassCastException.
     */
    private final void restoreInput(ErrorContext errorContext, ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "<unused var>");
        OtrcInputFragment otrcInputFragment = this.fragment;
        ((CardRegistrationActivity) otrcInputFragment.requireActivity()).destinationChanged = true;
        CalendarStyles calendarStyles = otrcInputFragment.binding;
        Intrinsics.checkNotNull(calendarStyles);
        ((OtrcWidget) calendarStyles.yearSelectedStyle).getInputView().setFieldsEnabled(true);
        CalendarStyles calendarStyles2 = otrcInputFragment.binding;
        Intrinsics.checkNotNull(calendarStyles2);
        ((TextView) calendarStyles2.yearStyle).setClickable(true);
    }

    @Override // app.error.handling.ResultCallback
    public final void onResult(ErrorContext errorContext, ApiException apiException) {
        // Kinds 3 and above all fall through to restoreInput.
        switch (this.kind) {
            case 0:
                showInvalidCodeError(errorContext, apiException);
                return;
            case 1:
                openThreeDsNotAvailable(errorContext, apiException);
                return;
            case 2:
                handleGenericError(errorContext, apiException);
                return;
            default:
                restoreInput(errorContext, apiException);
                return;
        }
    }
}
