/*
 * Coroutine body that handles one screen event for the card view model. SwipeToRefresh launches a
 * card refresh in the repository's own scope. StartObservingTransactions registers the router's
 * sync handler for NEW_TRANSACTION pushes, and StopObservingTransactions unregisters it and drops
 * the key once its listener set is empty. Any other event type throws
 * NoWhenBranchMatchedException. The body has no suspension point, so invoke runs it to the end and
 * returns Unit.
 */
package app.cards.list;

import app.push2.PushNotificationHandler;
import app.session.SsoLauncher;
import app.session.LaunchIntentCoroutineKt;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import presentation.CipherState;

import tpmw.transaction.flow.TransactionSyncHandler;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di9.BinaryFunction;
import kotlinx.coroutines.BuildersKt;

public final class ObserveTransactionsEffect
extends SuspendLambda
implements BinaryFunction {
    public final CipherState event;
    public final CardViewModel viewModel;

    public ObserveTransactionsEffect(CipherState cipherState, CardViewModel cardViewModel, Continuation continuation) {
        super(2, continuation);
        this.event = cipherState;
        this.viewModel = cardViewModel;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // create copies the captured event and view model with the new continuation, so each call
        // runs on a fresh instance. The first argument is ignored.
        ObserveTransactionsEffect effect = (ObserveTransactionsEffect) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned instead. That matches this
        // body, since it always completes without suspending.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ObserveTransactionsEffect(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(object);
        CipherState event = this.event;
        boolean isRefresh = event instanceof SwipeToRefresh;
        CardViewModel viewModel = this.viewModel;
        if (isRefresh) {
            SsoLauncher cardsRepository = viewModel.cardsRepository;
            // The refresh is launched in cardsRepository.scope rather than in this coroutine, so
            // it keeps running after this effect returns.
            BuildersKt.launch(cardsRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> LaunchIntentCoroutineKt.launchIntent(cardsRepository, c));
        } else if (event instanceof StartObservingTransactions) {
            TransactionSyncHandler syncHandler = viewModel.router.syncHandler;
            // Start and Stop work as a pair. A handler registered here stays in the listener map
            // until a StopObservingTransactions event removes it.
            syncHandler.repository.pushHandler.addListener("NEW_TRANSACTION", syncHandler);
        } else {
            if (!(event instanceof StopObservingTransactions)) {
                throw new NoWhenBranchMatchedException();
            }
            TransactionSyncHandler syncHandler = viewModel.router.syncHandler;
            PushNotificationHandler pushHandler = syncHandler.repository.pushHandler;
            // Removes this handler from the set returned for NEW_TRANSACTION. When that set ends
            // up empty, the key itself is removed from the listeners map, so a channel with one
            // handler is fully cleared by one Stop.
            Set set = pushHandler.listenersFor("NEW_TRANSACTION");
            set.remove(syncHandler);
            if (set.isEmpty()) {
                pushHandler.listeners.remove("NEW_TRANSACTION");
            }
        }
        return Unit.INSTANCE;
    }
}
