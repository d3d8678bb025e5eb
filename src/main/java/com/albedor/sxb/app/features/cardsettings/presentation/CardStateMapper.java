/*
 * Maps a card sync state to the screen event for one owner card. Idle gives NotLoaded with
 * AttributeNames. A failure, or a not-synced state that carries an exception, gives NotLoaded with
 * LoadingFailedState. A synced list gives Loaded with the card whose name equals the owner id, or
 * NotLoaded with DetailsState when no card matches. create makes a fresh instance for each element
 * and stores the element in value for invokeSuspend.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import java.util.Iterator;

import app.cards.state.CardSyncState;
import app.cards.state.Idle;
import app.cards.state.LoadingFailed;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.error.ApiException;
import app.peldario.settings.Card2;
import session.SessionRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class CardStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Card2 owner;

    public CardStateMapper(Card2 card2, Continuation continuation) {
        super(2, continuation);
        this.owner = card2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardStateMapper) create((CardSyncState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardStateMapper cardStateMapper = new CardStateMapper(this.owner, continuation);
        cardStateMapper.value = obj;
        return cardStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardSyncState state = (CardSyncState) this.value;
        if (state instanceof Idle) {
            return new NotLoadedState(AttributeNames.INSTANCE);
        }
        if (state instanceof LoadingFailed) {
            return new NotLoadedState(new LoadingFailedState(((LoadingFailed) state).exception));
        }
        // A not-synced state counts as failed only when it carries the exception from its last
        // sync try; otherwise it is treated like Idle.
        if (state instanceof NotSynced) {
            ApiException lastSyncTryException = ((NotSynced) state).lastSyncTryException;
            return lastSyncTryException != null ? new NotLoadedState(new LoadingFailedState(lastSyncTryException)) : new NotLoadedState(AttributeNames.INSTANCE);
        }
        if (state instanceof Synced) {
            // Find the synced card that belongs to the owner.
            Iterator iterator = ((Synced) state).cards.iterator();
            Object next;
            // The loop stops at the first card whose name equals owner.id. With cards named a, b
            // and b and owner id b, the first b is used. When the list ends without a match, next
            // is null.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!((SessionRequest) next).name.equals(this.owner.id));
            SessionRequest card = (SessionRequest) next;
            return card == null ? new NotLoadedState(DetailsState.INSTANCE) : new LoadedState(card);
        }
        // Any other subtype of CardSyncState reaches this throw.
        throw new NoWhenBranchMatchedException();
    }
}
