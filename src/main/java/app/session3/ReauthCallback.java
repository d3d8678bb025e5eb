package app.session3;

import app.activity.ActivityTracker;

/**
 * Callback registered with {@link ActivityTracker} that marks
 * re-authentication as required.
 */
public final class ReauthCallback implements ActivityTracker.Callback2 {

    public final ActivityTracker session;

    public ReauthCallback(ActivityTracker session) {
        this.session = session;
    }

    /**
     * Sets the global state to {@link AuthState#REQUIRED} while the tracker
     * reports state 3.
     */
    @Override
    public final void notifyChanged() {
        if (session.matchesState(3)) {
            AuthState.setState(AuthState.REQUIRED);
        }
    }
}
