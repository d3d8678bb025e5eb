package app.settings6;

import Em.D_2;

import Hm.g0_2;

import Zl.Y_2;
import Zl.w_2;

import app.error.ApiException;
import identity.KeyManager;
import app.identity6.KeyState;

import kotlin.coroutines.Continuation;

import app.util2.ServiceLocator;
import kotlin.ResultKt;

/**
 * Runs one SettingsEvent against the key manager and publishes each step to the view model's
 * mutable state.
 */
public final class ReplacementEventCoroutine extends gm.j implements rm.p_2 {
  public final ServiceLocator event;
  public final ReplacementSettingsViewModel viewModel;

  public ReplacementEventCoroutine(ServiceLocator event, ReplacementSettingsViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.event = event;
    this.viewModel = viewModel;
  }

  @Override
  public final Object k(Object scope, Object continuation) {
    ReplacementEventCoroutine coroutine = (ReplacementEventCoroutine) this.l((D_2) scope, (Continuation) continuation);
    Y_2 unit = Y_2.a;
    coroutine.q(unit);
    return unit;
  }

  @Override
  public final Continuation l(Object scope, Continuation continuation) {
    return new ReplacementEventCoroutine(event, viewModel, continuation);
  }

  @Override
  public final Object q(Object result) {
    fm.a_2 suspended = fm.a_2.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    ServiceLocator event = this.event;
    ReplacementSettingsViewModel viewModel = this.viewModel;
    if (event.equals(SettingsEvent.ACTIVATE)) {
      KeyManager replacement = viewModel.replacement;
      g0_2 mutableState = viewModel.mutableState;
      // LOADING is published before activate() so the UI shows progress for the whole call.
      mutableState.l(null, ReplacementLoadingState.LOADING);
      try {
        // Lets the catch below compile: activate() throws ApiException without declaring it.
        if (false) {
          throw (ApiException) null;
        }
        KeyState state = replacement.activate();
        // clearKeys runs only after activate() succeeds. On ApiException it is skipped.
        replacement.clearKeys();
        ShowState showState = new ShowState(state);
        mutableState.l(null, showState);
      } catch (ApiException e) {
        // The state is read again so that ShowError carries the current state, not the state from
        // before the attempt.
        KeyState state = replacement.getState();
        mutableState.l(null, new ShowError(state, e));
      }
    } else if (event.equals(SettingsEvent.DEACTIVATE)) {
      g0_2 mutableState = viewModel.mutableState;
      // This branch has no catch. If deactivate() or reset() throws, DEACTIVATING remains the
      // published state.
      mutableState.l(null, ReplacementLoadingState.DEACTIVATING);
      KeyManager replacement = viewModel.replacement;
      KeyState state = replacement.deactivate();
      replacement.reset();
      mutableState.l(null, new ShowState(state));
    } else {
      // Any event other than the three SettingsEvent constants throws here.
      if (!event.equals(SettingsEvent.LOAD_STATE)) {
        throw new w_2(0);
      }
      KeyState state = viewModel.replacement.getState();
      ShowState showState = new ShowState(state);
      g0_2 mutableState = viewModel.mutableState;
      mutableState.l(null, showState);
    }
    return Y_2.a;
  }
}
