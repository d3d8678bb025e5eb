/*
 * Holds the delete-identity screen's state and event streams. A state flow starts at Idle and is
 * exposed read-only as viewState, and a shared flow carries one-off effects. The repository and
 * the reset manager are only stored in fields.
 */
package app.identity.delete;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.identity.repository.DeleteIdentityRepository;

import app.monitor.AppResetManager;

public final class DeleteIdentityViewModel extends ViewModel
{
    public final MutableSharedFlow effects;
    public final DeleteIdentityRepository repository;
    public final AppResetManager navigator;
    public final MutableStateFlow state;
    public final StateFlow viewState;
    
    public DeleteIdentityViewModel(final DeleteIdentityRepository repository, final AppResetManager navigator) {
        this.repository = repository;
        this.navigator = navigator;
        // With replay 0 and buffer 0, an emit suspends until every current collector takes the
        // value. A value emitted while nothing collects is dropped.
        this.effects = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.state = StateFlowKt.MutableStateFlow(Idle.instance);
        // viewState is a read-only view over the same flow, so it shows each change made to state.
        this.viewState = FlowKt.asStateFlow(this.state);
    }
}
