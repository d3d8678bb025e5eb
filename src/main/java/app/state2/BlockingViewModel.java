package app.state2;

import Em.H_2;

import Hm.g0_2;

import app.state4.Flows;
import app.support.BlockingController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BlockingViewModel extends ViewModel {
    public final String message;
    public final BlockingController repository;
    public final g0_2 state;

    public BlockingViewModel(BlockingController blockingController, String str) {
        this.message = str;
        this.repository = blockingController;
        // Starts at DONE, whereas UnblockingViewModel starts at IDLE.
        this.state = Flows.stateOf(BlockingStatus.DONE);
        // Receives viewModelScope, which is cancelled when this view model is cleared.
        H_2.l(ViewModelKt.getViewModelScope(this), null, null, new DeviceStateCollector(this, null), 3);
    }
}
