package app.rendatix.sms;

import app.auth.flow.AuthController;

import app.state4.Flows;
import flow.MutableStateFlow;
import flow.StateFlow;

import androidx.lifecycle.ViewModel;

public final class ReceiveSmsViewModel extends ViewModel {

  public final AuthController repository;
  public final MutableStateFlow mutableState;
  public final StateFlow state;

  public ReceiveSmsViewModel(AuthController repository) {
    this.repository = repository;
    // State starts as SmsLoading; state is a read-only view of this same flow.
    this.mutableState = Flows.mutableStateFlow(SmsLoading.INSTANCE);
    this.state = Flows.asStateFlow(this.mutableState);
  }
}
