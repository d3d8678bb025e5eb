/*
 * ViewModel exposing settings support flags as a StateFlow built from an environment container's
 * source. The source is observed, wrapped in a FlowCollectorAdapter and two ForwardingCollector
 * stages, and shared within viewModelScope. Until upstream emits, the state reports biometrics
 * support from KeyManager.isSupported and the message center as unsupported.
 */
package app.settings;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import app.flow.dispatch.ForwardingCollector;
import app.tasks.FlowCollectorAdapter;
import app.identity6.KeyManager;

import environment.TypedContainer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SettingsViewModel extends ViewModel {

    // region Fields
    public final KeyManager support;
    public final StateFlow state;
    // endregion

    public SettingsViewModel(KeyManager support, TypedContainer environmentContainer) {
        this.support = support;

        // flowOn moves the observation and the inner stages onto the container's context; stages
        // added after it run in the collector's context.
        Flow flow = FlowKt.flowOn(
                new ForwardingCollector(8, new FlowCollectorAdapter(environmentContainer.source.observe(), 5),
                        environmentContainer),
                environmentContainer.context
        );

        // WhileSubscribed(5000, Long.MAX_VALUE) keeps upstream running for 5 seconds after the
        // last collector leaves, so a quick resubscribe such as a configuration change does not
        // restart it, and the last value is never dropped from the replay cache.
        this.state = FlowKt.stateIn(new ForwardingCollector(
                7,
                flow,
                this),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new ReplacementSupportState(support.isSupported(), false)
        );
    }
}
