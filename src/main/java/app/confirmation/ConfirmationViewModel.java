package app.confirmation;

import app.flows.Base64Codec;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.flows.SharingPolicy;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.pay.spi.CardStore;

import user.registration.UserData;

public final class ConfirmationViewModel extends ViewModel {
    public final Base64Codec stateFlow;

    public ConfirmationViewModel(CardStore userDataStateStore) {
        Base64Codec stateIn;
        // Until the store first emits, collectors see an empty UserData with the button disabled.
        // Sharing is tied to the view-model scope.
        stateIn = FlowKt.stateIn(FlowKt.transformLatest(userDataStateStore.snapshot(), new UserDataValidationContinuation(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new ConfirmationState(new UserData(), false));
        this.stateFlow = stateIn;
    }
}
