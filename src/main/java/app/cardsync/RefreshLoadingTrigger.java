/*
 * Sync state listener that launches a RefreshLoadingJob in the holder's scope, so the controller's
 * notification loop returns without waiting for the flow update.
 */
package app.cardsync;

import kotlinx.coroutines.BuildersKt;

public final class RefreshLoadingTrigger implements ActionCallbacks.Listener {

    public final LoadingStateHolder loadingState;

    public RefreshLoadingTrigger(LoadingStateHolder loadingStateHolder) {
        this.loadingState = loadingStateHolder;
    }

    @Override
    public final void execute() {
        LoadingStateHolder loadingStateHolder = this.loadingState;
        BuildersKt.launch(loadingStateHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshLoadingJob(loadingStateHolder, null));
    }
}
