/*
 * Mapping step for the help source in the flow provider's merged flow: it takes an
 * AccountDataSource and returns its getDataSource() value. create makes a copy holding the input
 * in value, and invoke runs that copy at once. The body never suspends, so each mapped value is
 * returned within the same call.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.AccountDataSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;

  @Override
  public final Object invoke(
      Object p1,
      Object p2) {
    AccountDataSource accountDataSource = (AccountDataSource) p1;
    final Continuation continuation = (Continuation) p2;
    StateInvokeContinuation accountStateMapper =
        (StateInvokeContinuation) create(accountDataSource, continuation);
    return accountStateMapper.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(
      Object p1,
      Continuation continuation) {
    StateInvokeContinuation stateInvoke = new StateInvokeContinuation(2, continuation);
    stateInvoke.value = p1;
    return stateInvoke;
  }

  @Override
  public final Object invokeSuspend(
      Object result) {
    CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return ((AccountDataSource) value).getDataSource();

  }

  /**
   * Called with 2 to match the Function2 invoke; the template instance gets a null continuation.
   */
  public StateInvokeContinuation(int p1, Continuation continuation) {
    super(p1, continuation);
  }
}
