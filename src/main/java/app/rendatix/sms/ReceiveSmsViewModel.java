/*
 * Keeps the receive-SMS screen state in a flow that starts at SmsLoading. Only this class holds
 * the mutable flow; state is the read-only view given to observers. The AuthController is kept as
 * repository.
 */
package app.rendatix.sms;

import app.auth.flow.AuthController;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class ReceiveSmsViewModel extends ViewModel {

  public final AuthController repository;
  public final MutableStateFlow mutableState;
  public final StateFlow state;

  public ReceiveSmsViewModel(AuthController repository) {
    this.repository = repository;
    this.mutableState = StateFlowKt.MutableStateFlow(SmsLoading.INSTANCE);
    // asStateFlow wraps the same flow rather than copying it, so every value set on mutableState
    // shows up in state.
    this.state = FlowKt.asStateFlow(this.mutableState);
  }
}
