package app.reset.events;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.monitor.AppResetManager;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A View model that processes app reset requests by reacting on received events.
 */
public final class AppResetViewModel extends ViewModel {
    public final AppResetManager repository;
    public final Logger logger;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public AppResetViewModel(AppResetManager repository) {
        this.repository = repository;
        logger = LoggerFactory.getLogger(AppResetViewModel.class);
        // The state starts as ResetConfirmation until the first event is handled.
        mutableState = StateFlowKt.MutableStateFlow(ResetConfirmation.INSTANCE);
        // The public state and mutableState are the same object, so updates to one are seen
        // through the other.
        state = mutableState;
    }

    /**
     * Processes the app reset event.
     */
    public final void handleEvent(AppResetEvent event) {
        // Runs in viewModelScope, so the handling is cancelled when this view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppResetEventHandler(this, event));
    }
}
