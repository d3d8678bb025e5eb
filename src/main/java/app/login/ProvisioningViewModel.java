package app.login;

import app.cardstate.SyncViewModel;
import coroutines.Coroutines;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import app.pay.samsung.DispatcherHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningViewModel extends ViewModel {
    public final DispatcherHolder cardRepository;
    public final Logger logger;
    public final MutableValueFlow mutableState;
    public final ReadOnlyValueFlow state;
    public final SyncViewModel syncViewModel;

    public ProvisioningViewModel(DispatcherHolder dispatcherHolder, SyncViewModel syncViewModel) {
        this.cardRepository = dispatcherHolder;
        this.syncViewModel = syncViewModel;
        this.logger = LoggerFactory.getLogger(ProvisioningViewModel.class.getName());
        // Starts at SettingsState.INITIAL, which the collector renders like loading.
        MutableValueFlow MutableState = StateFlowKt.MutableStateFlow(SettingsState.INITIAL);
        this.mutableState = MutableState;
        // Collectors observe this read-only view of mutableState.
        this.state = FlowKt.asStateFlow(MutableState);
    }

    public final void startProvisioning(String str) {
        // Ignore the request while a provisioning is already running.
        if (Intrinsics.areEqual(this.state.source.getValue(), LoadingState.INSTANCE)) {
            return;
        }
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new TokenProvisioningRequest(this, str, null), 3);
    }
}
