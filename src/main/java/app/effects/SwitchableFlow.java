/*
 * Wraps an upstream Flow so that each collection goes through an EffectCollector wrapped around
 * the caller's collector. Kind 0 uses collector variant 0; any other kind uses variant 15.
 */
package app.effects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SwitchableFlow implements Flow {
    public final int kind;
    /**
     * The flow actually collected; this class adds no values of its own and only changes the
     * collector that receives them.
     */
    public final Flow upstream;

    public SwitchableFlow(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        EffectCollector effectCollector;
        Object result;
        switch (this.kind) {
            case 0:
                // Each collect call makes a new EffectCollector, so separate collections share no
                // collector state.
                effectCollector = new EffectCollector(collector, 0);
                result = this.upstream.collect(effectCollector, continuation);
                // Completion without suspension is reported as Unit.INSTANCE; a suspension marker is
                // passed through unchanged.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                // Every kind other than 0 lands here and uses variant 15, with the same
                // Unit-or-suspended result handling as case 0.
                effectCollector = new EffectCollector(collector, 15);
                result = this.upstream.collect(effectCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
        }
    }
}
