/*
 * Cards listener that launches a ResetStateJob in the holder's scope, so the notifying call does
 * not wait for the recompute.
 */
package app.cardsync;

import kotlinx.coroutines.BuildersKt;

public final class ResetStateTrigger implements ActionCallbacks.Action {

    public final CardStateHolder record;

    public ResetStateTrigger(CardStateHolder cardStateHolder) {
        this.record = cardStateHolder;
    }

    @Override
    public final void execute() {
        CardStateHolder cardStateHolder = this.record;
        BuildersKt.launch(cardStateHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetStateJob(cardStateHolder, null));
    }
}
