package com.albedor.tpmw.authentication.app.presentation.tortador.view;

import app.authentication.steps.AuthStepResult;
import app.error.ApiException;
import base.ResultListeners;

/**
 * The password step's own outcomes, after LoginViewCallbacks has reset the screen: a result
 * finishes the step, an error goes through the step's error dispatcher, and a cancel ends the
 * step as its cancel button does.
 */
public final class TortaDorResultCallbacks implements ResultListeners.ResultCallbacks {
  public final TortaDorFragment fragment;

  public TortaDorResultCallbacks(TortaDorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(AuthStepResult result) {
    fragment.navigatorActivity.finishWithResult(result);
  }

  @Override
  public void onError(ApiException error) {
    fragment.errorDispatcher.dispatch(error);
  }

  @Override
  public void onCancel() {
    fragment.finishStep();
  }
}
