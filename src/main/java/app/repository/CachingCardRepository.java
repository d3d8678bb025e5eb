/*
 * Wraps a CardStateRepository. When a Visa card's label is set, it records the card with a
 * deadline ten seconds ahead in a lazily created concurrent map keyed by card id, then passes the
 * call on. The flow and the map are each created on first access. clear empties the map first and
 * then the delegate.
 */
package app.repository;

import app.call.ScreenFactory;
import app.credentials.ConfigStore;
import app.di.definitions.SwitchingSupplier;
import kotlinx.coroutines.flow.Flow;
import app.time2.Timestamp2;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;

import session.CardBrand;
import session.SessionRequest;
import session.SessionScreen;

public final class CachingCardRepository implements ConfigStore {

    public final CardStateRepository delegate;

    /** The repository whose card flow this one caches (the same object as delegate). */
    public final CardStateRepository dataSource;

    public final Lazy stateFlow;

    public final Lazy tokenCache;

    public final SessionScreen cardsSource;

    public CachingCardRepository(SessionScreen cardsSource, CardStateRepository delegate) {
        this.cardsSource = cardsSource;
        this.delegate = delegate;
        this.dataSource = delegate;
        this.tokenCache = LazyKt.lazy(new ScreenFactory(7));
        this.stateFlow = LazyKt.lazy(new SwitchingSupplier(this, 17));
    }

    @Override
    public final void setLabel(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // Looks the card up by id; when orNull gives null, only the delegate is called.
        SessionRequest tpmwCard = (SessionRequest) this.cardsSource.get(cardId).orNull();
        if (tpmwCard != null && tpmwCard.listener == CardBrand.VISA) {
            // The deadline is wall-clock now plus 10000 ms; for example, a call at 1000 ms stores
            // 11000 ms. A repeated call for the same id replaces the earlier entry.
            getTokenCache().put(cardId, new TokenStateWithExpirationTime(tpmwCard, new Timestamp2(System.currentTimeMillis() + 10000L)));
        }
        this.delegate.setLabel(cardId);
    }

    @Override
    public final Flow getFlow() {
        return (Flow) this.stateFlow.getValue();
    }

    public final ConcurrentMap getTokenCache() {
        return (ConcurrentMap) this.tokenCache.getValue();
    }

    @Override
    public final void clear() {
        getTokenCache().clear();
        this.delegate.clear();
    }
}
