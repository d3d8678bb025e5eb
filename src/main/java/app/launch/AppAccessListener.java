package app.launch;

/**
 * Listener of the app access launch flow; LaunchAppAccessPresenter is one. The app access
 * prompts end with one of these.
 */
public interface AppAccessListener {
    /** The prompt was passed: leave the launch screen with a successful result. */
    void finishWithSuccess();

    /** The prompt failed or was cancelled: back to the login form. */
    void cancelFlow();
}
