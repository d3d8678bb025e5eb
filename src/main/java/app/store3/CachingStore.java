/*
 * Implements StateSource by splitting the work between a value store and a card holder. resolve,
 * current and the return value of apply come from the store, while snapshot reads the holder.
 * apply writes the given Timestamp2 into the holder before it reads the store's value.
 */
package app.store3;

import app.contracts.InAppRatingEvent;
import app.contracts.StateSource;

import app.time2.Timestamp2;

import app.rating.events.CardHolder;
import app.rating.events.ValueStore;

public final class CachingStore implements StateSource {

    public final ValueStore store;
    public final CardHolder cache;

    public CachingStore(ValueStore store, CardHolder cache) {
        this.store = store;
        this.cache = cache;
    }

    @Override
    public final Object resolve(InAppRatingEvent cipherState) {
        return this.store.load(cipherState);
    }

    @Override
    public final Object current() {
        return this.store.getId();
    }

    @Override
    public final Object apply(Timestamp2 value) {
        this.cache.setCard(value);
        return this.store.getValue();
    }

    @Override
    public final Timestamp2 snapshot() {
        return this.cache.get();
    }
}
