/*
 * Continuation for EffectCollector.emit. On resumption it stores the result and sets the top bit
 * of label. It then calls emit again with a null value and itself, so emit can pick up where it
 * suspended.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EffectCollector owner;

   public CollectContinuation(EffectCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
