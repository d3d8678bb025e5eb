/*
 * A continuation frame for getPushHandler on MelleNixServiceImpl. On resume it records the result,
 * sets the sign bit of label, and calls getPushHandler again with null and itself. A
 * COROUTINE_SUSPENDED return is passed through; any other value is wrapped in Result2.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tpc.provisioning.model.TpcProvisioningData;

import annotations.core.Result2;

import java.io.Serializable;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public TpcProvisioningData context;
    public MelleNixServiceImpl worker;
    public int label;
    public Object result;

    public final MelleNixServiceImpl target;

    public ResultWrappingContinuation(MelleNixServiceImpl melleNixServiceImpl, ContinuationImpl continuation2) {
        super(continuation2);
        this.target = melleNixServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        Serializable pushHandler = this.target.getPushHandler(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return pushHandler == coroutineSingletons ? coroutineSingletons : new Result2(pushHandler);
    }
}
