/*
 * Flow that collects an upstream FlowCollectorAdapter through an EffectCollector that wraps the
 * downstream collector. The EffectCollector is built with 7 when kind is 0 and with 11 otherwise.
 */
package app.session;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.tasks.FlowCollectorAdapter;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.effects.EffectCollector;

import kotlin.coroutines.Continuation;

public final class ScopedFlowCollector implements Flow {
   public final int kind;
   public final FlowCollectorAdapter flow;

   public ScopedFlowCollector(FlowCollectorAdapter flow, int kind) {
      super();
      this.kind = kind;
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.kind) {
         case 0:
            EffectCollector effectCollector = new EffectCollector(collector, 7);
            Object outcome = this.flow.collect(effectCollector, continuation);
            // Anything other than the suspension marker is replaced by Unit. So a collect that
            // finishes without suspending always reports Unit to the caller.
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
               outcome = Unit.INSTANCE;
            }

            return outcome;
         default:
            EffectCollector otherCollector = new EffectCollector(collector, 11);
            Object otherOutcome = this.flow.collect(otherCollector, continuation);
            if (otherOutcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
               otherOutcome = Unit.INSTANCE;
            }

            return otherOutcome;
      }
   }
}
