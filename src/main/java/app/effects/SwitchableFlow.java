package app.effects;

import Hm.j;
import Hm.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SwitchableFlow implements j {
    public final int kind;
    public final j upstream;

    public SwitchableFlow(j flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object c(k_2 collector, Continuation continuation) {
        EffectCollector effectCollector;
        Object result;
        // Kind 0 wraps the downstream collector with mode 0; every other kind uses mode 15.
        switch (this.kind) {
            case 0:
                effectCollector = new EffectCollector(collector, 0);
                result = this.upstream.c(effectCollector, continuation);
                // Completion without suspension is reported as Unit.INSTANCE; a suspension marker is
                // passed through unchanged.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                effectCollector = new EffectCollector(collector, 15);
                result = this.upstream.c(effectCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
        }
    }
}
