package app.settings6;

import Em.H_2;

import Hm.T_2;
import Hm.g0_2;

import androidx.lifecycle.ViewModel;

import identity.KeyManager;
import androidx.lifecycle.ViewModelKt;

public final class SupportCheckViewModel extends ViewModel {
  public final KeyManager replacement;
  public final g0_2 mutableState;
  public final Hm.M_2 stateFlow;

  public SupportCheckViewModel(KeyManager replacement) {
    this.replacement = replacement;
    this.mutableState = T_2.c(SupportStatus.CHECKING);
    this.stateFlow = T_2.f(this.mutableState);
    // The check starts in the constructor, so CHECKING lasts only until the result is published.
    H_2.l(ViewModelKt.getViewModelScope(this), null, null, new SupportCheckCoroutine(this, null), 3);
  }
}
