/*
 * Validates a card form field when it loses focus, with kind choosing the field: 0 checks the
 * holder name and any other value checks the expiry. A failed check puts a too-short message on
 * the matching layout, and a passing value clears the error by passing null. When the expiry field
 * gains focus, the date picker opens and no validation runs.
 */
package app.cardregistration.input;

import android.view.View;

import com.albedor.sxb.cardregistration.R;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

public final class CardInputFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the holder name check, and any other value selects the expiry check.
     */
    public final int kind;
    public final CardDataInputFragment fragment;

    public CardInputFocusListener(CardDataInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                if (!hasFocus) {
                    TpmwTextInputLayout textInputLayout =
                            (TpmwTextInputLayout) fragment.binding.subtitleView;
                    String errorMsg = null;
                    if (!fragment.isValidCardHolder(null)) {
                        errorMsg =
                                fragment.getString(
                                        R.string.sxb_cardRegistration_manualEntryNameTooShortError);
                    }
                    // Passing null clears an earlier error, so a field that becomes valid loses
                    // its message the next time it loses focus.
                    CardDataInputFragment.setLayoutError(textInputLayout, errorMsg);
                }
                return;
            default:
                if (!hasFocus) {
                    TpmwTextInputLayout dateLayout =
                            (TpmwTextInputLayout) fragment.binding.imageView;
                    String errorMsg = null;
                    if (!CardDataInputFragment.isCardDateComplete(fragment)) {
                        errorMsg =
                                fragment.getString(
                                        R.string.sxb_cardRegistration_manualEntryDateTooShortError);
                    }
                    CardDataInputFragment.setLayoutError(dateLayout, errorMsg);
                } else {
                    // Gaining focus leaves any existing error in place until the field loses focus
                    // again.
                    fragment.showDatePicker();
                }
                return;
        }
    }
}
