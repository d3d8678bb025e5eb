package app.settings6;

import Em.H_2;

import Hm.T_2;
import Hm.g0_2;

import androidx.lifecycle.ViewModel;

import identity.KeyManager;

import app.util2.ServiceLocator;
import androidx.lifecycle.ViewModelKt;

public final class ReplacementSettingsViewModel extends ViewModel {
  public final KeyManager replacement;
  public final g0_2 mutableState;
  public final Hm.M_2 stateFlow;

  public ReplacementSettingsViewModel(KeyManager replacement) {
    this.replacement = replacement;
    // Starts in IDLE. stateFlow is built from the same mutableState that ReplacementEventCoroutine
    // writes.
    this.mutableState = T_2.c(ReplacementLoadingState.IDLE);
    this.stateFlow = T_2.f(this.mutableState);
  }

  public final void dispatchEvent(ServiceLocator event) {
    // Each call starts a new ReplacementEventCoroutine. Nothing here waits for an earlier one to
    // finish.
    H_2.l(ViewModelKt.getViewModelScope(this), null, null, new ReplacementEventCoroutine(event, this, null), 3);
  }
}
