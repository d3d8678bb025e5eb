package authnavigation;

import auth.wait.ConditionWaiter;

/**
 * Holds the waiter that receives the outcome of the authentication flow.
 */
public final class AuthCallbacks implements AuthFlowCallbacks.CancelListener, AuthFlowCallbacks.ErrorListener, AuthFlowCallbacks.SuccessListener {
    /**
     * One object fills all three listener roles and hands every outcome to this waiter.
     */
    public final ConditionWaiter flow;
    /** flow, under the name the auth navigation screens read. */
    public final ConditionWaiter waiter;

    public AuthCallbacks(ConditionWaiter flow) {
        this.flow = flow;
        this.waiter = flow;
    }
}
