/*
 * Single-card page config holding three function values: one for the card's config, one for the
 * item's state, and a two-argument click action. It stores them and does no other work.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardItemConfig implements SolraRelConfig.OneCardConfig {
    public final Function1 cardConfig;
    public final Function1 itemState;
    public final Function2 itemClickAction;

    public CardItemConfig(Function1 cardConfig, Function1 itemState, Function2 itemClickAction) {
        super();
        // The cast throws ClassCastException unless cardConfig is an FunctionReferenceImpl instance.
        this.cardConfig = (Function1) (FunctionReferenceImpl) cardConfig;
        this.itemState = itemState;
        this.itemClickAction = itemClickAction;
    }
}
