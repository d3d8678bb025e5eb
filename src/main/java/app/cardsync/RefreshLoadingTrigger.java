package app.cardsync;

import Em.H_2;

/**
 * Sync-state listener, attached only while the loading flow has collectors. Each notification
 * launches one RefreshLoadingJob.
 */
public final class RefreshLoadingTrigger implements ActionCallbacks.Listener {

    public final LoadingStateHolder loadingState;

    public RefreshLoadingTrigger(LoadingStateHolder loadingStateHolder) {
        this.loadingState = loadingStateHolder;
    }

    @Override
    public final void execute() {
        LoadingStateHolder loadingStateHolder = this.loadingState;
        H_2.l(loadingStateHolder.scope, null, null, new RefreshLoadingJob(loadingStateHolder, null), 3);
    }
}
