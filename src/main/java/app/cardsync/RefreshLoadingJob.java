package app.cardsync;

import Em.D_2;
import Zl.Y_2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Launched by RefreshLoadingTrigger. It copies the controller's in-progress flag into the loading
 * flow from the holder's scope.
 */
public final class RefreshLoadingJob extends gm.j implements rm.p_2 {

    public final LoadingStateHolder loadingState;

    public RefreshLoadingJob(LoadingStateHolder loadingStateHolder, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingStateHolder;
    }

    @Override
    public final Object k(Object object, Object object2) {
        return ((RefreshLoadingJob) this.l((D_2) object, (Continuation) object2)).q(Y_2.a);
    }

    @Override
    public final Continuation l(Object object, Continuation continuation) {
        return new RefreshLoadingJob(this.loadingState, continuation);
    }

    @Override
    public final Object q(Object object) {
        Object obj = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        this.loadingState.refreshLoading();
        return Y_2.a;
    }
}
