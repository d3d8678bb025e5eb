/*
 * Mapping step for the second source of the flow provider's merged flow: it takes a
 * StringChangeError and returns its error field. create makes a copy holding the input in value,
 * and invoke runs that copy at once. The body never suspends, so each call yields the mapped value
 * directly.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.StringChangeError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScreenStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object value;

  @Override
  public final Object invoke(
      Object p1,
      Object p2) {
    StringChangeError stringChangeError = (StringChangeError) p1;
    final Continuation continuation = (Continuation) p2;
    ScreenStateContinuation accountStateMapper =
        (ScreenStateContinuation) create(stringChangeError, continuation);
    return accountStateMapper.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(
      Object p1,
      Continuation continuation) {
    ScreenStateContinuation screenState = new ScreenStateContinuation(2, continuation);
    screenState.value = p1;
    return screenState;
  }

  @Override
  public final Object invokeSuspend(
      Object result) {
    CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return ((StringChangeError) value).error;
  }

  /**
   * Called with 2 to match the Function2 invoke; create passes the caller's continuation.
   */
  public ScreenStateContinuation(int p1, Continuation continuation) {
    super(p1, continuation);
  }
}
