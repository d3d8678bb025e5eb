package app.cardsync;

import kotlinx.coroutines.BuildersKt;

/**
 * Sync-state listener. Each notification launches a separate UpdateStateJob in the holder's scope.
 */
public final class UpdateStateTrigger implements ActionCallbacks.Listener {

    public final CardStateHolder record;

    public UpdateStateTrigger(CardStateHolder cardStateHolder) {
        this.record = cardStateHolder;
    }

    @Override
    public final void execute() {
        CardStateHolder cardStateHolder = this.record;
        BuildersKt.launch$default(cardStateHolder.scope, null, null, new UpdateStateJob(cardStateHolder, null), 3, null);
    }
}
