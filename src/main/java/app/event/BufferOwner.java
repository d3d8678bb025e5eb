/*
 * A coroutine body built by the launching code. invoke makes a fresh copy through create and runs
 * invokeSuspend once with Unit. Label 0 starts collecting the fragment's view-model state and
 * suspends, and label 1 handles the resume.
 */
package app.event;

import app.call.StateCollector;
import app.inject.SharedUtils;
import kotlin.KotlinNothingValueException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The login fragment's collector: renders every state of its SessionViewModel through
 * StateCollector kind 4 until the scope that LoginSuspendLambda launched it in ends.
 */
public final class BufferOwner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the collect starts and 1 once it has been started; any other value means resume was
     * called without invoke.
     */
    public int label;
    public final AuthOtpPresenterHolder fragment;

    public BufferOwner(AuthOtpPresenterHolder fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        // Each launch gets its own instance, so the label of one run never leaks into another.
        return new BufferOwner(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BufferOwner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // Rethrows a failure the incoming result may carry before any work starts.
            SharedUtils.throwIfFailed(result);
            // Set before calling collect so that a resume after suspension lands in the label 1
            // branch.
            this.label = 1;
            // A StateFlow's collect never returns normally.
            if (this.fragment.getViewModel().getState().collect(new StateCollector(this.fragment, 4), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            SharedUtils.throwIfFailed(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Collecting a StateFlow never completes normally, so reaching this line after either
        // branch ends the coroutine with KotlinNothingValueException.
        throw new KotlinNothingValueException();
    }
}
