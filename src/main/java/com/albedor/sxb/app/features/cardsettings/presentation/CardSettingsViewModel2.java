/*
 * View model that holds the card whose settings are shown, plus two lazily built state flows for
 * it. ownerState and cardState are created on first access by CardSettingsStateFactory with
 * indices 0 and 1. Both read repository, settingsService and owner from this instance.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.RefreshRunner;
import app.support.BlockingGatewayHolder;
import app.peldario.settings.Card2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class CardSettingsViewModel2 extends ViewModel {
    public final RefreshRunner repository;
    public final BlockingGatewayHolder settingsService;
    public final Card2 owner;
    public final Lazy ownerState;
    public final Lazy cardState;
    public final Logger logger;

    public CardSettingsViewModel2(RefreshRunner refreshRunner, BlockingGatewayHolder blockingGatewayHolder, Card2 card2) {
        super();
        // A null owner throws here, before any field is set.
        Intrinsics.checkNotNullParameter(card2, "owner");
        this.repository = refreshRunner;
        this.settingsService = blockingGatewayHolder;
        this.owner = card2;
        this.ownerState = LazyKt.lazy(new CardSettingsStateFactory(this, 0));
        this.cardState = LazyKt.lazy(new CardSettingsStateFactory(this, 1));
        this.logger = LoggerFactory.getLogger(CardSettingsViewModel2.class);
    }
}
