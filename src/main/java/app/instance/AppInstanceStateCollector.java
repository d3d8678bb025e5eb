/*
 * Coroutine callback that turns each Boolean it receives into an observer subscription: true
 * registers the state holder on the change notifier, and false removes it. invoke builds a fresh
 * copy through create that carries the value, then runs that copy's body once. The body finishes
 * without suspending and returns Unit.
 */
package app.instance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.event.EventSource;

import kotlin.jvm.functions.Function2;

public final class AppInstanceStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, and only on the copy; the instance built by the constructor keeps
     * false.
     */
    public boolean visible;
    public final Dismissable notifier;
    public final AppInstanceStateHolder stateHolder;

    public AppInstanceStateCollector(Dismissable notifier, AppInstanceStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.notifier = notifier;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object visible, Object continuation) {
        Boolean value = (Boolean) visible;
        // Each value runs on a fresh copy made by create, so this instance's visible field is never
        // overwritten between calls.
        AppInstanceStateCollector collector = (AppInstanceStateCollector) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        AppInstanceStateCollector obj2 = new AppInstanceStateCollector(this.notifier, this.stateHolder, continuation);
        obj2.visible = ((Boolean) obj);
        return obj2;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        // invoke always passes Unit here, so this can throw only if a failed result is passed in
        // directly.
        ResultKt.throwOnFailure(object);
        boolean visible = this.visible;
        AppInstanceStateHolder holder = stateHolder;
        EventSource source = notifier;
        // Receive app instance change callbacks only while the flag is set.
        if (visible) {
            source.addObserver(holder);
        } else {
            source.removeObserver(holder);
        }
        return Unit.INSTANCE;
    }
}
