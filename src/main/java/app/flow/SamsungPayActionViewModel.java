/*
 * Holds the requires-action screen's state as a StateFlow and runs submitted actions in the view
 * model's coroutine scope. Each submission sets the in-progress state synchronously and then
 * launches an ApiCallback, which is given the action and this view model.
 */
package app.flow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.pay.samsung.CardFetchResolver;
import app.pay.samsung.CardStateResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SamsungPayActionViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final CardFetchResolver provisioningRepository;
    public final StateFlow state;
    public final CardStateResolver walletService;

    public SamsungPayActionViewModel(CardFetchResolver cardFetchResolver, CardStateResolver cardStateResolver) {
        this.provisioningRepository = cardFetchResolver;
        this.walletService = cardStateResolver;
        // mutableState starts at RequiresActionIdle.INSTANCE. state is derived from this same flow.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(RequiresActionIdle.INSTANCE);
        this.mutableState = flow;
        this.state = FlowKt.asStateFlow(flow);
    }

    public final void submitAction(Exported exported) {
        // Switch to the loading state before the action runs in the view model scope.
        RequiresActionInProgress loading = RequiresActionInProgress.INSTANCE;
        MutableStateFlow mutableState = this.mutableState;
        mutableState.setValue(loading);
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Because setValue precedes launch, collectors of state see in-progress before ApiCallback
        // begins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApiCallback(exported, this, null));
    }
}
