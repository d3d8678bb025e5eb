package app.confirmation;

import app.flows.Base64Codec;

import app.state4.Flows;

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
        stateIn = Flows.stateIn(Flows.transformLatest(userDataStateStore.snapshot(), new UserDataValidationContinuation(this, null)), ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(2, 5000L), new ConfirmationState(new UserData(), false));
        this.stateFlow = stateIn;
    }
}
