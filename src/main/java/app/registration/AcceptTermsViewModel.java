/*
 * Holds the CardStore through which AcceptTermsClickListener records acceptance events.
 */
package app.registration;

import androidx.lifecycle.ViewModel;

import app.pay.spi.CardStore;

public final class AcceptTermsViewModel extends ViewModel {
    public final CardStore eventChannel;

    public AcceptTermsViewModel(CardStore acceptTermsAndConditionsEventChannel) {
        this.eventChannel = acceptTermsAndConditionsEventChannel;
    }
}
