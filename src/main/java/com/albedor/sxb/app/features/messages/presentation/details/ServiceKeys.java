/*
 * Saved state for a suspended call to CardFilterCollector.emit; on resume it keeps the result and
 * calls emit again with itself.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import app.cell.CardFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending emit call of a {@link CardFilterCollector}.
 */
public final class ServiceKeys extends ContinuationImpl {
   public int label;
   public Object result;
   public final CardFilterCollector collector;

   public ServiceKeys(CardFilterCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags a resumption, and the lower bits keep the resume point; emit
      // is then re-entered with a null value and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
