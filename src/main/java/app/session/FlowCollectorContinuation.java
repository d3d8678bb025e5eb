/*
 * Continuation used by SsoLauncher.launchSso. On resumption it saves the result in input, sets the
 * top bit of label and re-enters launchSso with itself.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public SsoLauncher result;
    public Object input;
    public int label;
    public final SsoLauncher owner;

    public FlowCollectorContinuation(SsoLauncher owner,ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return owner.launchSso(this);
    }
}
