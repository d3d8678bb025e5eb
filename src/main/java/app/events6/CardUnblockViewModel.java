/*
 * View model for unblocking one card. It holds the current UnblockState in a state flow that
 * starts at Initial and sends one-shot effects through a shared flow. The constructor launches
 * UnblockInitJob in the view-model scope, and dispatch launches a fresh UnblockDispatchJob for
 * each event, so each event runs in its own coroutine and all are cancelled with the scope.
 */
package app.events6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.BlockingController;

public final class CardUnblockViewModel extends ViewModel {
    public final BlockingController unblockUseCase;
    public final String cardId;
    public final MutableStateFlow state;
    public final MutableSharedFlow events;

    public CardUnblockViewModel(BlockingController unblockUseCase, String cardId) {
        this.unblockUseCase = unblockUseCase;
        this.cardId = cardId;
        this.state = StateFlowKt.MutableStateFlow(InitialUnblockState.instance);
        // No replay and a one-slot extra buffer: an effect emitted with no collector waits in the
        // slot, and a second one suspends the emitter instead of being dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnblockInitJob(this, null));
    }

    public final void dispatch(UnblockEvent event) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnblockDispatchJob(event, this, null));
    }
}
