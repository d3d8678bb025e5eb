/*
 * Holds a message, a BlockingController and a state flow seeded with IDLE. As soon as it is built,
 * it launches a DeviceStateCollector on its view-model scope, which is cancelled when the view
 * model is cleared.
 */
package app.state2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.support.BlockingController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class BlockingViewModel extends ViewModel {
    public final String message;
    public final BlockingController repository;
    public final MutableStateFlow state;

    public BlockingViewModel(BlockingController blockingController, String str) {
        this.message = str;
        this.repository = blockingController;
        // Starts at IDLE, as UnblockingViewModel does.
        this.state = StateFlowKt.MutableStateFlow(BlockingStatus.IDLE);
        // All three fields are assigned before this launch, so the collector never sees them
        // unset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DeviceStateCollector(this).run(c));
    }
}
