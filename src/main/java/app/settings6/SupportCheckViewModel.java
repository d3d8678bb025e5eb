/*
 * Exposes whether replacement is supported as a StateFlow that starts at CHECKING.
 */
package app.settings6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.identity6.KeyManager;
import androidx.lifecycle.ViewModelKt;

public final class SupportCheckViewModel extends ViewModel {
  public final KeyManager replacement;
  public final MutableStateFlow mutableState;
  public final StateFlow stateFlow;

  public SupportCheckViewModel(KeyManager replacement) {
    this.replacement = replacement;
    this.mutableState = StateFlowKt.MutableStateFlow(SupportStatus.CHECKING);
    this.stateFlow = FlowKt.asStateFlow(this.mutableState);
    // Launched from the constructor, so the check starts as soon as the view model exists; both
    // flow fields are assigned first because the coroutine writes to mutableState.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SupportCheckCoroutine(this, null));
  }
}
