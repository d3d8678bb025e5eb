/*
 * Clickable config for a two-card page; it stores a state function and a two-argument click action
 * and does nothing else with them.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class MultipleCardsItemConfig implements SolraRelConfig.ClickableConfig {
    public final Function1 itemState;
    public final Function2 itemClickAction;

    public MultipleCardsItemConfig(Function1 itemState, Function2 itemClickAction) {
        super();
        this.itemState = itemState;
        this.itemClickAction = itemClickAction;
    }
}
