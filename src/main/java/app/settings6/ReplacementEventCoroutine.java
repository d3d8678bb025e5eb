/*
 * Handles one settings event for ReplacementSettingsViewModel and publishes the outcome to its
 * mutableState. ACTIVATE and DEACTIVATE first publish a loading marker, call the KeyManager, then
 * publish a ShowState with the returned KeyState. LOAD_STATE only publishes the current state. The
 * body never suspends, so one invokeSuspend call runs it to the end.
 */
package app.settings6;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.error.ApiException;
import app.identity6.KeyManager;
import app.identity6.KeyState;

import kotlin.coroutines.Continuation;

import app.util2.ServiceLocator;

public final class ReplacementEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ServiceLocator event;
  public final ReplacementSettingsViewModel viewModel;

  public ReplacementEventCoroutine(ServiceLocator event, ReplacementSettingsViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.event = event;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Creates a fresh copy bound to the given continuation and runs it at once; the body's result
    // is dropped and Unit returned.
    ReplacementEventCoroutine coroutine = (ReplacementEventCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    return new ReplacementEventCoroutine(event, viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(result);
    ServiceLocator event = this.event;
    ReplacementSettingsViewModel viewModel = this.viewModel;
    if (event.equals(SettingsEvent.ACTIVATE)) {
      KeyManager replacement = viewModel.replacement;
      MutableStateFlow mutableState = viewModel.mutableState;
      // LOADING is published before activate() is called, so observers see it while activation
      // runs.
      mutableState.setValue(ReplacementLoadingState.LOADING);
      try {
        // Lets the catch below compile: activate() throws ApiException without declaring it.
        if (false) {
          throw (ApiException) null;
        }
        KeyState state = replacement.activate();
        // Keys are cleared only after activate returns; if it throws, clearKeys is skipped and the
        // catch publishes the current state with the error.
        replacement.clearKeys();
        ShowState showState = new ShowState(state);
        mutableState.setValue(showState);
      } catch (ApiException e) {
        KeyState state = replacement.getState();
        mutableState.setValue(new ShowError(state, e));
      }
    } else if (event.equals(SettingsEvent.DEACTIVATE)) {
      MutableStateFlow mutableState = viewModel.mutableState;
      mutableState.setValue(ReplacementLoadingState.DEACTIVATING);
      KeyManager replacement = viewModel.replacement;
      // The published state is the one deactivate() returned, taken before reset() runs.
      KeyState state = replacement.deactivate();
      replacement.reset();
      mutableState.setValue(new ShowState(state));
    } else {
      if (!event.equals(SettingsEvent.LOAD_STATE)) {
        // Any event other than the three SettingsEvent constants ends here.
        throw new NoWhenBranchMatchedException();
      }
      KeyState state = viewModel.replacement.getState();
      ShowState showState = new ShowState(state);
      MutableStateFlow mutableState = viewModel.mutableState;
      mutableState.setValue(showState);
    }
    return Unit.INSTANCE;
  }
}
