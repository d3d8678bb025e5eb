/*
 * Writes the entries of a captured name-to-Timestamp2 map into the owning CardRepository's
 * pendingCards, the map that PutBlockedTrxsCoroutine also fills and PruneExpiredTrxsCoroutine
 * reads and prunes. Each incoming timestamp replaces any value already stored for that name, and
 * an empty map leaves pendingCards untouched.
 */
package app.cards.trxs;

import app.inject.SharedUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.time2.Timestamp2;

public final class PutUnblockedTrxsCoroutine extends SuspendLambda implements BinaryFunction {
    public final HashMap entries;
    public final CardRepository owner;

    public PutUnblockedTrxsCoroutine(HashMap map, CardRepository cardRepo, Continuation continuation) {
        super(2, continuation);
        this.entries = map;
        this.owner = cardRepo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance bound to the same map and repository; its result is
        // ignored and Unit is returned.
        PutUnblockedTrxsCoroutine trxCor = (PutUnblockedTrxsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit concat = Unit.INSTANCE;
        trxCor.invokeSuspend(concat);
        return concat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PutUnblockedTrxsCoroutine(this.entries, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            String key = (String) entry.getKey();
            // Keys must be Strings and values Timestamp2; any other type throws
            // ClassCastException, and entries written before it stay written.
            Timestamp2 value = (Timestamp2) entry.getValue();
            this.owner.pendingCards.put(key, value);
        }
        return Unit.INSTANCE;
    }
}
