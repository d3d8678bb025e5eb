package app.state2;

import Em.H_2;

import Hm.g0_2;

import app.state4.Flows;
import app.support.BlockingController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class UnblockingViewModel extends ViewModel {
    public final String message;
    public final BlockingController repository;
    public final g0_2 state;

    public UnblockingViewModel(BlockingController blockingController, String str) {
        this.message = str;
        this.repository = blockingController;
        // Starts at IDLE, whereas BlockingViewModel starts at DONE.
        this.state = Flows.stateOf(UnblockingStatus.IDLE);
        // Receives viewModelScope, which is cancelled when this view model is cleared.
        H_2.l(ViewModelKt.getViewModelScope(this), null, null, new DeviceStateObserver(this, null), 3);
    }
}
