/*
 * Coroutine body that copies the current in-progress flag into the loading flow once by calling
 * refreshLoading. It never suspends, so it finishes in the same run it starts.
 */
package app.cardsync;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class RefreshLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadingStateHolder loadingState;

    public RefreshLoadingJob(LoadingStateHolder loadingStateHolder, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance for the given continuation and runs it with Unit as
        // input.
        return ((RefreshLoadingJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RefreshLoadingJob(this.loadingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(object);
        this.loadingState.refreshLoading();
        return Unit.INSTANCE;
    }
}
