package app.auth.data;

/**
 * Receives the user's choices in the RendaTix sign-in flow; AuthController hands each one on from
 * its IO dispatcher.
 */
public interface EventSource {

    /** The user picked an account to sign in with. */
    void selectUser(Subscriber subscriber);

    /** The user entered the one-time password. */
    void submitOtp(Subscriber subscriber);

    /** The user that a choice is made for. */
    interface Subscriber {
    }
}
