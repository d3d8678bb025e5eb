/*
 * Suspend predicate that tells whether a CacheStatus is DONE. create keeps the status in L$0, and
 * invokeSuspend returns Boolean.TRUE only for DONE. invoke2 builds an instance and runs it at
 * once, without suspending.
 */
package app.pagecache;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class LoadStateCheckLambda extends SuspendLambda implements BinaryFunction {
   public Object L$0;

   public LoadStateCheckLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke2(Object status, Object completion) {
      return ((LoadStateCheckLambda)this.create((CacheStatus)status, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity is always 2 here, whatever arity this instance was built with.
      LoadStateCheckLambda lambda = new LoadStateCheckLambda(2, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SharedUtils.throwIfFailed(result);
      // Compares by identity, so any other status, and null, gives false.
      return Boolean.valueOf((CacheStatus)this.L$0 == CacheStatus.DONE);
   }
}
