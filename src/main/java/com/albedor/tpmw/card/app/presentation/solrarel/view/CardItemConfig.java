package com.albedor.tpmw.card.app.presentation.solrarel.view;

import app.di9.p_2;

public final class CardItemConfig implements SolraRelConfig.OneCardConfig {
    public final sm.j cardConfig;
    public final rm.l_2 itemState;
    public final p_2 itemClickAction;

    public CardItemConfig(rm.l_2 cardConfig, rm.l_2 itemState, p_2 itemClickAction) {
        super();
        // The cast throws ClassCastException unless cardConfig is an sm.j instance.
        this.cardConfig = (sm.j) cardConfig;
        this.itemState = itemState;
        this.itemClickAction = itemClickAction;
    }
}
