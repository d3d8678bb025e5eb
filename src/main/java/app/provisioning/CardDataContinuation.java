/*
 * State object that lets RequestExecutor.runWithSession resume after suspending: it saves the
 * resume value and label, then calls runWithSession again with itself.
 */
package app.provisioning;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardDataContinuation extends ContinuationImpl {
    public int label;
    public final RequestExecutor executor;
    /**
     * Saved on each resume, before runWithSession is entered again.
     */
    public Object result;

    public CardDataContinuation(RequestExecutor cardDataService, ContinuationImpl continuation) {
        super(continuation);
        this.executor = cardDataService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended request.
        this.label |= Integer.MIN_VALUE;
        Object result = this.executor.runWithSession(null, null, this);
        // Any value other than the suspended marker is wrapped in a Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
