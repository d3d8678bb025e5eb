/*
 * Prunes stale pending-card timestamps after a sync. For each entry in the Synced state's card
 * list, it looks up the card's name in the repository's shared pendingCards map; when the stored
 * timestamp predates the state's lastSyncTimestamp, it removes that entry and adds the name to
 * expiredKeys. expiredKeys is the caller's list, handed on unchanged through create, so the caller
 * reads the pruned names from it once the coroutine returns.
 */
package app.cards.trxs;

import app.inject.SharedUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import session.SessionRequest;

import app.cards.state.CardSyncState;
import app.cards.state.Synced;

import app.time2.Timestamp2;

public final class PruneExpiredTrxsCoroutine extends SuspendLambda implements BinaryFunction {
    public final CardSyncState state;
    public final CardRepository owner;
    public final ArrayList expiredKeys;

    public PruneExpiredTrxsCoroutine(CardSyncState cardsState, CardRepository cardRepo, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.state = cardsState;
        this.owner = cardRepo;
        this.expiredKeys = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PruneExpiredTrxsCoroutine thiz = (PruneExpiredTrxsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit concat = Unit.INSTANCE;
        thiz.invokeSuspend(concat);
        return concat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardRepository selThis = this.owner;
        ArrayList key = this.expiredKeys;
        return new PruneExpiredTrxsCoroutine(this.state, selThis, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // state must be a Synced instance; any other CardSyncState throws ClassCastException here.
        List<SessionRequest> list = (List<SessionRequest>) ((Synced) this.state).cards;
        for (SessionRequest trx : list) {
            final CardRepository selThis = this.owner;
            String cardIdentifier = trx.name;
            Timestamp2 cardLastSyncTimestamp = selThis.pendingCards.get(cardIdentifier);
            // Drop entries recorded before the state's last sync
            if (cardLastSyncTimestamp != null && cardLastSyncTimestamp.milliseconds < ((Synced) this.state).lastSyncTimestamp.milliseconds) {
                this.expiredKeys.add(cardIdentifier);
                selThis.pendingCards.remove(cardIdentifier);
            }
        }
        return Unit.INSTANCE;
    }
}
