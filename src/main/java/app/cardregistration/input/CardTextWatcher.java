/*
 * Re-checks the card form on each text change and recomputes whether submit is enabled, with kind
 * choosing the field: 0 is the holder name, 1 the card number and any other value the expiry.
 * Every branch calls setSubmitEnabled with three flags: the number check
 * hasLengthIgnoringSpaces(16, ...), an expiry check and holder validity. Each branch uses the text
 * just typed for its own field and reads the other two fields back from the fragment. Only the
 * holder branch sets an error while typing. The number and expiry branches only clear errors, and
 * the too-short messages come from the focus listeners.
 */
package app.cardregistration.input;

import app.markers6.EmptyTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.cardregistration.R;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import kotlin.text.StringsKt;

import viewbinding.FraudCaseLayoutBinding;

public final class CardTextWatcher extends EmptyTextWatcher {

    /**
     * 0 watches the holder name, 1 watches the card number, and any other value watches the
     * expiry.
     */
    public final int kind;
    public final CardDataInputFragment fragment;

    public CardTextWatcher(CardDataInputFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0: {
                String holderText = String.valueOf(text);
                boolean cardHolderValid = fragment.isValidCardHolder(holderText);

                // An error is shown only for text that is non-blank and invalid, so emptying the
                // field removes the message instead of flagging the name.
                if (!StringsKt.isBlank(String.valueOf(text)) && !cardHolderValid) {
                    FraudCaseLayoutBinding binding = fragment.binding;
                    CardDataInputFragment.setLayoutError(
                            (TpmwTextInputLayout) binding.subtitleView,
                            fragment.getString(R.string.sxb_cardRegistration_manualEntryNameError));
                } else {
                    FraudCaseLayoutBinding binding = fragment.binding;
                    CardDataInputFragment.setLayoutError(
                            (TpmwTextInputLayout) binding.subtitleView, null);
                }

                FraudCaseLayoutBinding binding = fragment.binding;
                // The holder flag uses the text just received, while the number and date flags are
                // read back from the fragment. All three flags therefore reflect the whole form at
                // this moment.
                fragment.setSubmitEnabled(
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                16, String.valueOf(((TextInputEditText) binding.messageView).getText())),
                        CardDataInputFragment.isCardDateComplete(fragment),
                        cardHolderValid);
                return;
            }
            case 1: {
                String panText = String.valueOf(text);
                boolean cardPanCompleted =
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                16, panText);

                // Partial input keeps any error already shown. A message that PanFocusListener set
                // on focus loss stays until the number is complete or erased.
                if (StringsKt.isBlank(String.valueOf(text)) || cardPanCompleted) {
                    FraudCaseLayoutBinding binding =
                            fragment.binding;
                    PanTextInputLayout textInputLayout =
                            (PanTextInputLayout) binding.toolbarView;
                    CardDataInputFragment.setLayoutError(textInputLayout, null);
                }

                fragment.setSubmitEnabled(
                        cardPanCompleted,
                        CardDataInputFragment.isCardDateComplete(fragment),
                        fragment.isValidCardHolder(null));
                return;
            }
            default: {
                String dateText = String.valueOf(text);
                boolean cardDateCompleted =
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                5, dateText);

                if (StringsKt.isBlank(String.valueOf(text)) || cardDateCompleted) {
                    FraudCaseLayoutBinding binding =
                            fragment.binding;
                    TpmwTextInputLayout textInputLayout =
                            (TpmwTextInputLayout) binding.imageView;
                    CardDataInputFragment.setLayoutError(textInputLayout, null);
                }

                FraudCaseLayoutBinding binding = fragment.binding;
                fragment.setSubmitEnabled(
                        CardDataInputFragment.hasLengthIgnoringSpaces(
                                16, String.valueOf(((TextInputEditText) binding.messageView).getText())),
                        cardDateCompleted,
                        fragment.isValidCardHolder(null));
                return;
            }
        }
    }
}
