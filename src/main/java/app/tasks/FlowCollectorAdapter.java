/*
 * Flow wrapper that collects a delegate flow through an intermediate collector chosen by index,
 * which is fixed at construction. Index 2 uses a SuspendActionHandler with its own counter. Every
 * other index wraps the downstream collector in an EffectCollector with a mode number. In every
 * branch the delegate's collect result becomes Unit unless it suspended.
 */
package app.tasks;

import app.effects.EffectCollector;
import app.flow.SuspendActionHandler;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

/**
 * Flow that collects the delegate through a wrapping collector chosen by index.
 */
public final class FlowCollectorAdapter implements Flow {

    public final int index;
    public final Flow delegate;

    public FlowCollectorAdapter(Flow delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override // Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Index 0 gives mode 4, 1 gives 6, 3 gives 9, 4 gives 10 and 5 gives 12. Any other index
        // except 2, such as 6 or -1, gives 17.
        switch (this.index) {
            case 0:
                EffectCollector effects = new EffectCollector(collector, 4);
                Object result = this.delegate.collect(effects, continuation);
                // COROUTINE_SUSPENDED must be passed back as is so the caller suspends. Any other
                // completion value is replaced by Unit, since collect yields no result of its own.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                EffectCollector effects2 = new EffectCollector(collector, 6);
                Object result2 = this.delegate.collect(effects2, continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 2:
                // A new IntRef is created for each collect call, so the count it holds is not
                // shared between collections.
                Ref.IntRef callback = new Ref.IntRef();
                SuspendActionHandler handler = new SuspendActionHandler(2, callback, collector);
                Object result3 = this.delegate.collect(handler, continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            case 3:
                EffectCollector effects3 = new EffectCollector(collector, 9);
                Object result4 = this.delegate.collect(effects3, continuation);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;
            case 4:
                EffectCollector effects4 = new EffectCollector(collector, 10);
                Object result5 = this.delegate.collect(effects4, continuation);
                return result5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result5;
            case 5:
                EffectCollector effects5 = new EffectCollector(collector, 12);
                Object result6 = this.delegate.collect(effects5, continuation);
                return result6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result6;
            default:
                EffectCollector effects6 = new EffectCollector(collector, 17);
                Object result7 = this.delegate.collect(effects6, continuation);
                return result7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result7;
        }
    }
}
