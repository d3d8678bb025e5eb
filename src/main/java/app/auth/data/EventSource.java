package app.auth.data;

import androidx.lifecycle.ViewModel;

/**
 * Receives the user's choices in the RendaTix sign-in flow; AuthController hands each one on from
 * its IO dispatcher.
 */
public interface EventSource {

    /** Whether the flow is still shown, so that a result may be handed to it. */
    boolean isActive();

    /** Hands a result text (such as the authorization code's outcome) to the flow. */
    void postMessage(String message);

    /** The user picked an account to sign in with (the subscriber's view model). */
    void selectUser(ViewModel user);

    /** The user entered the one-time password. */
    void submitOtp(Subscriber subscriber);

    /** The user that a choice is made for. */
    interface Subscriber {
    }
}
