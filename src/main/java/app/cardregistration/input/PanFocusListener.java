/*
 * Puts a too-short error on the card number layout when the number field loses focus and its text
 * fails hasLengthIgnoringSpaces(16, ...). It only ever sets the error. A valid number on focus
 * loss leaves any earlier message in place, and CardTextWatcher clears that message once the
 * number is complete or blank.
 */
package app.cardregistration.input;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.cardregistration.R;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;

import ui.ActivityUtils;

import viewbinding.FraudCaseLayoutBinding;

public final class PanFocusListener implements View.OnFocusChangeListener {

    public final CardDataInputFragment fragment;
    /**
     * This layout receives the error, but the number itself is read from the fragment's binding,
     * not from this layout.
     */
    public final PanTextInputLayout panLayout;

    public PanFocusListener(CardDataInputFragment fragment, PanTextInputLayout panLayout) {
        this.fragment = fragment;
        this.panLayout = panLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // add invalid pan message
        if (!hasFocus) {
            FraudCaseLayoutBinding binding = fragment.binding;
            TextInputEditText cardNumber = (TextInputEditText) binding.messageView;
            boolean cardNumberLengthValid =
                    CardDataInputFragment.hasLengthIgnoringSpaces(
                            16,
                            String.valueOf(cardNumber.getText()));
            if (!cardNumberLengthValid) {
                String text = ActivityUtils.textOf(R.string.sxb_cardRegistration_manualEntryPanTooShortError)
                        .resolve();
                panLayout.setError(text);
            }
        }
    }
}
