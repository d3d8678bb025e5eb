/*
 * A coroutine state machine for one emission. create makes a fresh instance with the same
 * controller and event, and invoke starts it with Unit. invokeSuspend then either finishes at once
 * or suspends inside emit and finishes when resumed with label 1.
 */
package app.events7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by TpmwEventController.onEvent: emits the event into the controller's events flow,
 * suspending until every collector has taken it.
 */
public final class KeyManager extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before emit and 1 after it was called; other values reject a resume that came without
     * invoke.
     */
    public int label;
    public final TpmwEventController controller;
    public final TrackableEvent event;

    public KeyManager(TpmwEventController controller, TrackableEvent event, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per launch keeps the label of each run separate.
        return new KeyManager(this.controller, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyManager) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before emit so that, if emit suspends, the later resume takes the case 1
                // branch.
                this.label = 1;
                // emit returns the COROUTINE_SUSPENDED marker when it has to wait, and returning
                // that marker hands the wait to the caller.
                if (this.controller.events.emit(this.event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure or cancellation that the resume carried; otherwise the emit
                // has completed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Unit is returned whether emit completed at once or after a resume.
        return Unit.INSTANCE;
    }
}
