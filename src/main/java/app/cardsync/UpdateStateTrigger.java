/*
 * Sync state listener that launches an UpdateStateJob in the holder's scope, so the controller's
 * notification loop does not wait for the error refresh.
 */
package app.cardsync;

import kotlinx.coroutines.BuildersKt;

public final class UpdateStateTrigger implements ActionCallbacks.Listener {

    public final CardStateHolder record;

    public UpdateStateTrigger(CardStateHolder cardStateHolder) {
        this.record = cardStateHolder;
    }

    @Override
    public final void execute() {
        CardStateHolder cardStateHolder = this.record;
        BuildersKt.launch(cardStateHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateStateJob(cardStateHolder, null));
    }
}
