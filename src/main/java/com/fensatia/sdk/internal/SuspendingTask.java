/*
 * A Kotlin suspend lambda of one argument, bound to a ConnectionLifecycleObserver. invoke makes a
 * fresh instance tied to the given continuation and runs its body right away with Unit. The body
 * fails fast on a failed result, marks the observer as started, refreshes its session and finishes
 * with Unit, without ever suspending.
 */
package com.fensatia.sdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SuspendingTask extends SuspendLambda implements Function1<Object, Object> {
   public static int stateCounter = 1;
   public static int stateIndex;
   public final ConnectionLifecycleObserver owner;

   /**
    * A new instance for each continuation, so calls share no coroutine state; only the owner is
    * shared.
    */
   public final Continuation create(Continuation continuation) {
      SuspendingTask task = new SuspendingTask(this.owner, continuation);
      int next = stateCounter + 13;
      stateIndex = next % 128;
      if (next % 2 != 0) {
         int crash = 30 / 0;
      }

      return task;
   }

   @Override
   public final Object invoke(Object argument) {
      int index = stateIndex;
      stateCounter = (index + 67) % 128;
      Continuation continuation = (Continuation) argument;
      Unit result = Unit.INSTANCE;
      int next = index + 83;
      stateCounter = next % 128;
      int parity = next % 2;
      ((SuspendingTask) this.create(continuation)).invokeSuspend(result);
      if (parity == 0) {
         throw null;
      }

      stateCounter = (stateIndex + 125) % 128;
      // invoke always returns Unit, whatever the body produced.
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      stateIndex = (stateCounter + 63) % 128;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed Result passed in is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      ConnectionLifecycleObserver owner = this.owner;
      // The started flag is set before refreshSession, so the refresh already sees the observer as
      // started.
      ConnectionLifecycleObserver.getStartedFlag(owner).set(true);
      int next = ConnectionLifecycleObserver.stateB + 101;
      ConnectionLifecycleObserver.stateA = next % 128;
      int parity = next % 2;
      owner.refreshSession();
      if (parity != 0) {
         int crash = 93 / 0;
      }

      Unit done = Unit.INSTANCE;
      int step = stateCounter + 37;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         int crash = 51 / 0;
      }

      return done;
   }

   public SuspendingTask(ConnectionLifecycleObserver owner, Continuation continuation) {
      // Arity 1 matches Function1, the single continuation argument.
      super(1, continuation);
      this.owner = owner;
   }
}
