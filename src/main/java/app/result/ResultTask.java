package app.result;

import app.mvp.BasePresenter;

/**
 * A presenter that observes its source while it lives: create registers it, destroy unregisters
 * it, so no callback reaches a destroyed task.
 */
public abstract class ResultTask extends BasePresenter {

    /** Starts observing the source. */
    public abstract void register();

    /** Stops observing the source. */
    public abstract void unregister();

    @Override
    public void onCreate() {
        register();
    }

    @Override
    public void onDestroy() {
        unregister();
    }
}
