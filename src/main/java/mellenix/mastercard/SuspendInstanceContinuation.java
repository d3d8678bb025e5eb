/*
 * Continuation that lets EnrollmentViewModel.handleAuthResult suspend and later resume. state and
 * result hold its position and the awaited value between calls.
 */
package mellenix.mastercard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInstanceContinuation extends ContinuationImpl {
   public final EnrollmentViewModel presenter;
   public int state;
   public Object result;
   public EnrollmentViewModel owner;

   public SuspendInstanceContinuation(EnrollmentViewModel presenter, ContinuationImpl continuation) {
      super(continuation);
      this.presenter = presenter;
   }

   /**
    * On resumption, records the value and calls handleAuthResult again with this continuation,
    * passing null as its first argument. The return value is passed straight back and may be the
    * coroutine suspension marker.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      return this.presenter.handleAuthResult(null, this);
   }
}
