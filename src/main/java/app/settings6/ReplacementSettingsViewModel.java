/*
 * Holds the KeyManager and the replacement state for the settings screen, starting at IDLE. Each
 * dispatched event runs in its own viewModelScope coroutine, ReplacementEventCoroutine. That
 * coroutine writes LOADING, DEACTIVATING, ShowState or ShowError to mutableState. Observers read
 * the read-only stateFlow.
 */
package app.settings6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.identity6.KeyManager;

import app.util2.ServiceLocator;
import androidx.lifecycle.ViewModelKt;

public final class ReplacementSettingsViewModel extends ViewModel {
  public final KeyManager replacement;
  public final MutableStateFlow mutableState;
  public final StateFlow stateFlow;

  public ReplacementSettingsViewModel(KeyManager replacement) {
    this.replacement = replacement;
    this.mutableState = StateFlowKt.MutableStateFlow(ReplacementLoadingState.IDLE);
    this.stateFlow = FlowKt.asStateFlow(this.mutableState);
  }

  public final void dispatchEvent(ServiceLocator event) {
    // Each call launches an independent coroutine with no queueing or deduplication; all of them
    // are cancelled when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReplacementEventCoroutine(event, this, null));
  }

  /** dispatchEvent under the name the settings result handler sends by. */
  public final void handleEvent(ServiceLocator event) {
    dispatchEvent(event);
  }
}
