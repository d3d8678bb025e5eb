package app.settings6;

import Em.H_2;

import Hm.T_2;
import Hm.g0_2;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import identity.KeyManager;

public final class SupportCheckViewModel extends m0_2 {
  public final KeyManager replacement;
  public final g0_2 mutableState;
  public final Hm.M_2 stateFlow;

  public SupportCheckViewModel(KeyManager replacement) {
    this.replacement = replacement;
    this.mutableState = T_2.c(SupportStatus.CHECKING);
    this.stateFlow = T_2.f(this.mutableState);
    // The check starts in the constructor, so CHECKING lasts only until the result is published.
    H_2.l(n0_2.f(this), null, null, new SupportCheckCoroutine(this, null), 3);
  }
}
