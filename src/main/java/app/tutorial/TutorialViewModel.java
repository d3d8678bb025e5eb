/*
 * Holds the tutorial's launch step, starting at SHOW_TUTORIAL. checkLaunchStep marks the tutorial
 * seen and moves the step to FINISH.
 */
package app.tutorial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.nfc.NfcService;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class TutorialViewModel extends ViewModel {
  
  public final NfcService store;

  public final MutableStateFlow launchStep;

  public TutorialViewModel(NfcService nfcService) {
    this.store = nfcService;
    this.launchStep = StateFlowKt.MutableStateFlow(LaunchStep.SHOW_TUTORIAL);
  }

  public final void checkLaunchStep() {
    // The job runs in the view model scope, so it is cancelled if the view model is cleared first.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitLaunchStepContinuation(this, null));
  }

}
