package app.events6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines2.Builders;
import flow.EventStream;
import app.state4.Flows;
import flow.StateHolder;
import app.support.BlockingController;

public final class CardBlockViewModel extends ViewModel {
    public final BlockingController blockUseCase;
    public final String cardId;
    public final StateHolder state;
    public final EventStream events;

    public CardBlockViewModel(BlockingController blockUseCase, String cardId) {
        this.blockUseCase = blockUseCase;
        this.cardId = cardId;
        // State starts at Initial, so the screen first renders idle with back navigation enabled.
        this.state = Flows.createState(InitialBlockState.instance);
        this.events = Flows.createChannel(0, 1, null, 5);
        // Runs on viewModelScope, so the init job is cancelled when this view model is cleared.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new BlockInitJob(this, null), 3);
    }

    public final void dispatch(BlockEvent event) {
        // Each event gets its own coroutine, and dispatch returns without waiting for it to
        // finish.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new EventRouteJob(event, this, null), 3);
    }
}
