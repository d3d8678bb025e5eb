/*
 * Publishes confirmation screen state built from the store's user data snapshots, starting from
 * empty data with the button disabled.
 */
package app.confirmation;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;


import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.pay.spi.CardStore;

import user.registration.UserData;

public final class ConfirmationViewModel extends ViewModel {
    public final StateFlow stateFlow;

    public ConfirmationViewModel(CardStore userDataStateStore) {
        StateFlow stateIn;
        // WhileSubscribed(5000) keeps collecting for five seconds after the last subscriber
        // leaves. The maximum replay expiration keeps the last state cached, and mapLatest drops
        // an unfinished mapping when a newer snapshot arrives.
        stateIn = FlowKt.stateIn(FlowKt.mapLatest(userDataStateStore.snapshot(), new UserDataValidationContinuation(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new ConfirmationState(new UserData(), false));
        this.stateFlow = stateIn;
    }
}
