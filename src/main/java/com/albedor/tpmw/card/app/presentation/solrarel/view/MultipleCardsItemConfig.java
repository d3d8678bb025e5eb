package com.albedor.tpmw.card.app.presentation.solrarel.view;

import app.di9.p_2;
import kotlin.jvm.functions.Function1;

/**
 * Holds a page's state and click action exactly as given; neither is checked for null.
 */
public final class MultipleCardsItemConfig implements SolraRelConfig.ClickableConfig {
    public final Function1 itemState;
    public final p_2 itemClickAction;

    public MultipleCardsItemConfig(Function1 itemState, p_2 itemClickAction) {
        super();
        this.itemState = itemState;
        this.itemClickAction = itemClickAction;
    }
}
