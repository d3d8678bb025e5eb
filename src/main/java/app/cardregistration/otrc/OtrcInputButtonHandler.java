/*
 * One Function1 class serves as two callbacks for the code-entry fragment, and kind chooses which.
 * Kind 0 handles a view click by navigating to the no-registration-code info screen with the order
 * phone number from the fragment arguments. Any other kind takes a Boolean from the code input,
 * clears the error text, resets the label colour and sets the progress button's enabled state.
 * Both paths read the fragment's binding, which must be non-null when invoke runs.
 */
package app.cardregistration.otrc;

import android.view.View;
import android.widget.TextView;
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcWidget;
import com.albedor.tpmw.branding.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import keyboard.KeyboardUtils;
import app.core.model.CalendarStyles;
import androidx.navigation.NavController;
import theme.ThemeColors;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtrcInputButtonHandler implements Function1 {
    /**
     * 0 selects the click branch in invoke; every other value selects the Boolean input branch.
     */
    public final int kind;
    public final OtrcInputFragment fragment;

    public OtrcInputButtonHandler(OtrcInputFragment otrcInputFragment, int i) {
        this.kind = i;
        this.fragment = otrcInputFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The View is only checked for null and is not otherwise used.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                OtrcInputFragment otrcInputFragment = this.fragment;
                otrcInputFragment.getClass();
                NavController navController = NavHostFragment.findNavController(otrcInputFragment);
                // The phone number is read through args, then otrcFragmentData, then otrcData; the
                // next check throws if it is null.
                String phoneNumber = otrcInputFragment.getArgs().otrcFragmentData.getOtrcData().getOtrcOrderPhoneNumber();
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                navController.navigate(new ToNoRegistrationCodeInfoAction(phoneNumber));
                return Unit.INSTANCE;
            default:
                // The cast and unboxing throw if the argument is null or is not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OtrcInputFragment fragment = this.fragment;
                // the keyboard is hidden only the first time the input reports true
                if (!fragment.hasPendingFocus && booleanValue) {
                    fragment.hasPendingFocus = true;
                    KeyboardUtils.hideKeyboard(fragment.getActivity());
                    CalendarStyles calendarStyles = fragment.binding;
                    Intrinsics.checkNotNull(calendarStyles);
                    ((OtrcWidget) calendarStyles.yearSelectedStyle).clearFocus();
                }
                CalendarStyles calendarStyles2 = fragment.binding;
                Intrinsics.checkNotNull(calendarStyles2);
                TextView textView = (TextView) calendarStyles2.dayTodayStyle;
                // Clearing and hiding the error text undoes what the invalid-code listener shows,
                // so each input change starts without an error.
                textView.setText("");
                textView.setVisibility(View.GONE);
                CalendarStyles calendarStyles3 = fragment.binding;
                Intrinsics.checkNotNull(calendarStyles3);
                OtrcWidget otrcWidget = (OtrcWidget) calendarStyles3.yearSelectedStyle;
                // The label goes back to the primary colour after the invalid-code listener set it
                // to the error colour.
                otrcWidget.getBinding().labelText.setTextColor(ThemeColors.resolveColor(otrcWidget.getContext(), R.attr.tpmwColorPrimary));
                CalendarStyles calendarStyles4 = fragment.binding;
                Intrinsics.checkNotNull(calendarStyles4);
                ((TpmwProgressButton) calendarStyles4.rangePaint).setEnabled(false);
                CalendarStyles calendarStyles5 = fragment.binding;
                Intrinsics.checkNotNull(calendarStyles5);
                ((TpmwProgressButton) calendarStyles5.rangePaint).setEnabled(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
