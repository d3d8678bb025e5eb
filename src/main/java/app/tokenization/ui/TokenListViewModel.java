package app.tokenization.ui;

import Zl.M_2;
import Zl.t_2;

import androidx.lifecycle.ViewModel;

import app.dispatch3.IndexedProvider;
import app.rating.events.PropertyAccessor;
import app.tokens.TokenRepository;

/**
 * View model for one card's token list. It holds the card id and token repository, and state is
 * built from a provider bound to this model.
 */
public final class TokenListViewModel extends ViewModel {
    public final M_2 state;
    public final String cardId;
    public final PropertyAccessor queue;
    public final TokenRepository source;

    public TokenListViewModel(String cardId, TokenRepository tokenRepository) {
        super();
        PropertyAccessor propertyAccessor = new PropertyAccessor(6);
        this.cardId = cardId;
        this.source = tokenRepository;
        this.queue = propertyAccessor;
        this.state = t_2.b(new IndexedProvider(this, 20));
    }
}
