/*
 * Mapping step for the first source of the flow provider's merged flow: it takes an AccountSource
 * and returns its getDataSource() value. create makes a copy holding the input in value, and
 * invoke runs that copy directly. The body never suspends, so each call returns the mapped value
 * at once.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.AccountSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object value;

  @Override
  public final Object invoke(
      Object p1,
      Object p2) {
    AccountSource accountSource = (AccountSource) p1;
    final Continuation continuation = (Continuation) p2;
    RefreshActionContinuation accountStateMapper =
        (RefreshActionContinuation) create(accountSource, continuation);
    return accountStateMapper.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(
      Object p1,
      Continuation continuation) {
    RefreshActionContinuation refreshAction = new RefreshActionContinuation(2, continuation);
    refreshAction.value = p1;
    return refreshAction;
  }


  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return ((AccountSource) value).getDataSource();
  }

  /**
   * The flow provider passes 2, matching the two-argument invoke, and a null continuation for the
   * template instance.
   */
  public RefreshActionContinuation(int p1, Continuation continuation) {
    super(p1, continuation);
  }
}
