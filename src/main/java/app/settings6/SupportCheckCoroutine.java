/*
 * Checks once whether the KeyManager supports replacement and publishes SUPPORTED or NOT_SUPPORTED
 * to SupportCheckViewModel's state, replacing CHECKING. The body never suspends, so the check runs
 * within one invokeSuspend call on the dispatcher of the launching scope.
 */
package app.settings6;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class SupportCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SupportCheckViewModel viewModel;

  public SupportCheckCoroutine(SupportCheckViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Creates a copy bound to the continuation and runs it directly, returning Unit.
    SupportCheckCoroutine coroutine = (SupportCheckCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    return new SupportCheckCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    SupportCheckViewModel viewModel = this.viewModel;
    MutableStateFlow mutableState = viewModel.mutableState;
    // An exception from isSupported propagates out and leaves CHECKING as the published value.
    SupportStatus value = viewModel.replacement.isSupported() ? SupportStatus.SUPPORTED : SupportStatus.NOT_SUPPORTED;
    mutableState.setValue(value);
    return Unit.INSTANCE;
  }
}
