package com.albedor.tpmw.card.app.presentation.solrarel.view;

/**
 * Abstract base for single-card click configs; it adds nothing beyond the interface.
 */
public abstract class CardItem implements SolraRelConfig.OneCardConfig {
    /** The card's state as the dashboard shows it (cardstate.BlockedState, ActionRequiredState, ...). */
    public Object state;
    /** The card this item shows. */
    public common.WalletCard card;
    /** What the header's state widgets show for it. */
    public app.cardstate.CardViewState viewState;

    public app.cardstate.CardViewState widgetState() {
        return viewState;
    }
}
