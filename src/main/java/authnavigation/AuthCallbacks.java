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

    public AuthCallbacks(ConditionWaiter flow) {
        this.flow = flow;
    }
}
