package app.events6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import flow.EventStream;
import flow.StateHolder;
import app.support.BlockingController;

public final class CardUnblockViewModel extends ViewModel {
    public final BlockingController unblockUseCase;
    public final String cardId;
    public final StateHolder state;
    public final EventStream events;

    public CardUnblockViewModel(BlockingController unblockUseCase, String cardId) {
        this.unblockUseCase = unblockUseCase;
        this.cardId = cardId;
        // State starts at Initial, so the screen first renders idle with back navigation enabled.
        this.state = StateFlowKt.MutableStateFlow(InitialUnblockState.instance);
        this.events = SharedFlowKt.MutableSharedFlow$default(0, 1, null, 5, null);
        // Runs on viewModelScope, so the init job is cancelled when this view model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new UnblockInitJob(this, null), 3, null);
    }

    public final void dispatch(UnblockEvent event) {
        // Each event gets its own coroutine, and dispatch returns without waiting for it to
        // finish.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new UnblockDispatchJob(event, this, null), 3, null);
    }
}
