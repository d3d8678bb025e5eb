/*
 * Holds the provisioning screen state as a StateFlow, starting at SettingsState.INITIAL.
 * startProvisioning launches a TokenProvisioningRequest for a card in the view model's scope. The
 * request receives this view model, so it has access to mutableState and the repositories, while
 * the activity's collector observes only the read-only state.
 */
package app.login;

import app.cardstate.SyncViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.pay.samsung.DispatcherHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningViewModel extends ViewModel {
    public final DispatcherHolder cardRepository;
    public final Logger logger;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final SyncViewModel syncViewModel;

    public ProvisioningViewModel(DispatcherHolder dispatcherHolder, SyncViewModel syncViewModel) {
        this.cardRepository = dispatcherHolder;
        this.syncViewModel = syncViewModel;
        this.logger = LoggerFactory.getLogger(ProvisioningViewModel.class.getName());
        // The activity observes through state, a read-only view of this same flow, so every value
        // written here reaches that collector.
        MutableStateFlow MutableState = StateFlowKt.MutableStateFlow(SettingsState.INITIAL);
        this.mutableState = MutableState;
        this.state = FlowKt.asStateFlow(MutableState);
    }

    public final void startProvisioning(String str) {
        // Ignore the request while a provisioning is already running.
        if (Intrinsics.areEqual(this.state.getValue(), LoadingState.INSTANCE)) {
            return;
        }
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        // The lambda ignores the scope and runs the request with the given continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TokenProvisioningRequest(this, str).run(continuation));
    }
}
