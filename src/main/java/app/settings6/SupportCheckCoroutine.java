package app.settings6;

import Em.D_2;

import Hm.g0_2;

import Zl.Y_2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * A one-shot check launched from the SupportCheckViewModel constructor. It replaces CHECKING with
 * SUPPORTED or NOT_SUPPORTED.
 */
public final class SupportCheckCoroutine extends gm.j implements rm.p_2 {
  public final SupportCheckViewModel viewModel;

  public SupportCheckCoroutine(SupportCheckViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object k(Object scope, Object continuation) {
    SupportCheckCoroutine coroutine = (SupportCheckCoroutine) this.l((D_2) scope, (Continuation) continuation);
    Y_2 unit = Y_2.a;
    coroutine.q(unit);
    return unit;
  }

  @Override
  public final Continuation l(Object scope, Continuation continuation) {
    return new SupportCheckCoroutine(viewModel, continuation);
  }

  @Override
  public final Object q(Object result) {
    fm.a_2 suspended = fm.a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SupportCheckViewModel viewModel = this.viewModel;
    g0_2 mutableState = viewModel.mutableState;
    // isSupported() is called only once per view model. A later change on the device is not
    // reflected until a new view model is created.
    SupportStatus value = viewModel.replacement.isSupported() ? SupportStatus.SUPPORTED : SupportStatus.NOT_SUPPORTED;
    mutableState.l(null, value);
    return Y_2.a;
  }
}
