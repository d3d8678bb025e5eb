/*
 * View model for one card's token list, holding the card id and the token repository it was built
 * with. Its state is lazy, so the IndexedProvider given this view model runs once, on first
 * access, after the constructor has set every field. getTokenSorter hands out a shared instance.
 */
package app.tokenization.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import app.dispatch3.IndexedProvider;
import app.rating.events.PropertyAccessor;
import app.tokens.TokenRepository;

public final class TokenListViewModel extends ViewModel {
    public final Lazy state;
    public final String cardId;
    public final PropertyAccessor queue;
    public final TokenRepository source;

    public TokenListViewModel(String cardId, TokenRepository tokenRepository) {
        super();
        PropertyAccessor propertyAccessor = new PropertyAccessor(6);
        this.cardId = cardId;
        this.source = tokenRepository;
        this.queue = propertyAccessor;
        this.state = LazyKt.lazy(new IndexedProvider(this, 20));
    }

    /** Sorts the token lists this screen shows. */
    public final TokenSorter getTokenSorter() {
        return TokenSorter.INSTANCE;
    }
}
