package app.launch;

/** Listener of the app access launch flow; LaunchAppAccessPresenter is one. No caller calls a member. */
public interface AppAccessListener {
}
