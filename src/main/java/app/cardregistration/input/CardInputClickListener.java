/*
 * Handles clicks on the card entry form, with kind choosing what a click does: 0 opens the
 * fragment's date picker, and any other value submits the card. A submit first clears the
 * activity's destinationChanged flag, resets the submit button and disables the inputs. It then
 * reads the number, expiry and holder fields from the fragment's binding and strips whitespace
 * from the first two. The three values go into a CardRegistrationData2, which a
 * CardRegistrationCoroutine receives when it is launched in the view model's scope.
 */
package app.cardregistration.input;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;


import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;

import viewbinding.FraudCaseLayoutBinding;
import androidx.lifecycle.ViewModelKt;

public final class CardInputClickListener implements View.OnClickListener {

    public final int kind;
    public final CardDataInputFragment fragment;

    public CardInputClickListener(CardDataInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showDatePicker();
                return;
            default: {
                CardRegistrationActivity activity = (CardRegistrationActivity) fragment.requireActivity();
                activity.destinationChanged = false;

                FraudCaseLayoutBinding binding = fragment.binding;
                binding.submitButton.resetState();

                // The inputs are disabled before the fields are read and the request is launched.
                fragment.setInputsEnabled(false);

                binding = fragment.binding;
                TextInputEditText cardNumber = (TextInputEditText) binding.messageView;
                // String.valueOf on a null Editable gives the text "null" rather than throwing.
                String pan = String.valueOf(cardNumber.getText());

                // Whitespace is dropped from the PAN; the same filter
                // runs on the expiry below, while the holder name is passed as typed.
                StringBuilder builder = new StringBuilder();
                int index = 0;
                int length = pan.length();
                // Any character that Kotlin counts as whitespace is dropped, tabs included. For
                // example, "12 34\t56" becomes "123456".
                while (index < length) {
                    char element = pan.charAt(index);
                    if (!kotlin.text.CharsKt.isWhitespace(element)) {
                        builder.append(element);
                    }
                    index++;
                }
                pan = builder.toString();

                binding = fragment.binding;
                TextInputEditText cardExpiryDate = (TextInputEditText) binding.secondaryView;
                String cardExpiry = String.valueOf(cardExpiryDate.getText());

                builder = new StringBuilder();
                int innerIndex = 0;
                String text = cardExpiry;
                while (innerIndex < text.length()) {
                    char element = text.charAt(innerIndex);
                    if (!kotlin.text.CharsKt.isWhitespace(element)) {
                        builder.append(element);
                    }
                    innerIndex++;
                }
                cardExpiry = builder.toString();
                binding = fragment.binding;
                TextInputEditText cardHolderName = (TextInputEditText) binding.listView;
                String cardHolder = String.valueOf(cardHolderName.getText());

                // Kotlin's Lazy creates the view model on the first getValue and returns that same
                // instance afterwards.
                Lazy lazyViewModel = (Lazy) fragment.lazyViewModel;
                CardRegistrationViewModel viewModel =
                        (CardRegistrationViewModel) lazyViewModel.getValue();

                CardRegistrationData2 data =
                        new CardRegistrationData2(pan, cardExpiry, cardHolder);
                // The coroutine runs in viewModelScope with the scope's own context and default
                // start, so it is cancelled when the view model is cleared. The returned Job is
                // not kept, so this click cannot await or cancel the request.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CardRegistrationCoroutine(data, viewModel, null));
                return;
            }
        }
    }
}
