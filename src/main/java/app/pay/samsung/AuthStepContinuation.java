/*
 * Keeps the state of a suspended collect call on the owner Flow: when resumed, it saves the
 * incoming value in result, flags state, and re-enters collect with itself so the call continues
 * from the saved state.
 */
package app.pay.samsung;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class AuthStepContinuation extends ContinuationImpl {
    public Object result;

    public FlowCollector stepFlow;

    public int state;

    public final Flow owner;

    public AuthStepContinuation(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
