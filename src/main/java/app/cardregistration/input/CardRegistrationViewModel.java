package app.cardregistration.input;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.lifecycle.ViewModel;

import cardregistration.continuation.CardRegistrationUseCase;

/**
 * Holds the registration use case; CardInputClickListener starts registration against this view
 * model.
 */
public final class CardRegistrationViewModel extends ViewModel {
	public final CardRegistrationUseCase repository;
	public final MutableSharedFlow events;
	
	public CardRegistrationViewModel(final CardRegistrationUseCase repository) {
		this.repository = repository;
		this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
	}

	/**
	 * The PAN layout reports each change here. Registration reads the PAN from the field itself
	 * (CardInputClickListener), so the view model keeps no PAN state.
	 */
	public void panChanged(final String pan) {
	}
}
