package com.albedor.tpmw.card.app.presentation.solrarel.view;

import app.di9.p_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardItemConfig implements SolraRelConfig.OneCardConfig {
    public final FunctionReferenceImpl cardConfig;
    public final Function1 itemState;
    public final p_2 itemClickAction;

    public CardItemConfig(Function1 cardConfig, Function1 itemState, p_2 itemClickAction) {
        super();
        // The cast throws ClassCastException unless cardConfig is an FunctionReferenceImpl instance.
        this.cardConfig = (FunctionReferenceImpl) cardConfig;
        this.itemState = itemState;
        this.itemClickAction = itemClickAction;
    }
}
