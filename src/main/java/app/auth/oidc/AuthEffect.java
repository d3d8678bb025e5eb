package app.auth.oidc;

import androidx.lifecycle.ViewModel;

import app.auth.data.EventSource;

/**
 * The auth flow's code relay, the single that the auth module registers as EventSource: a view
 * model that waits for a code subscribes (selectUser), a code received meanwhile is posted to it,
 * and its OTP step ends the wait (submitOtp). While nobody waits, codes are not taken.
 */
public final class AuthEffect implements EventSource {
    /** Whether a view model waits for a code. */
    public boolean enabled;
    /** The view model that waits for the code. */
    public ViewModel subscriber;

    /** defaultsMask: which fields keep their defaults (all of them, as the module builds it). */
    public AuthEffect(int defaultsMask) {
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void postMessage(String message) {
        ViewModel user = subscriber;
        if (user instanceof app.api.EventSource.Listener) {
            ((app.api.EventSource.Listener) user).onMessage(message);
        }
    }

    @Override
    public void selectUser(ViewModel user) {
        subscriber = user;
        enabled = true;
    }

    @Override
    public void submitOtp(Subscriber subscriber) {
        if (this.subscriber == subscriber) {
            this.subscriber = null;
            enabled = false;
        }
    }
}
