package app.cardregistration.input;

import Hm.S_2;
import Hm.T_2;

import androidx.lifecycle.ViewModel;

import cardregistration.continuation.CardRegistrationUseCase;

/**
 * Holds the registration use case; CardInputClickListener starts registration against this view
 * model.
 */
public final class CardRegistrationViewModel extends ViewModel {
	public final CardRegistrationUseCase repository;
	public final S_2 events;
	
	public CardRegistrationViewModel(final CardRegistrationUseCase repository) {
		this.repository = repository;
		this.events = T_2.b(0, 0, null, 7);
	}
}
