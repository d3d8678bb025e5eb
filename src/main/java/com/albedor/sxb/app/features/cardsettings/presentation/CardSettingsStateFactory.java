/*
 * Builds the two state flows of CardSettingsViewModel2 when its lazy properties are first read,
 * chosen by index. Both flows use stateIn with SharingStarted eagerly in the view model scope.
 * Upstream collection therefore starts as soon as the flow is created and stops when that scope is
 * cancelled.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.RefreshRunner;
import app.account.RefreshState;
import app.account.RemoteSettingsRefresh;
import app.peldario.settings.Card2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import androidx.lifecycle.ViewModelKt;

public final class CardSettingsStateFactory implements Function0 {
    public final int index;
    public final CardSettingsViewModel2 viewModel;

    public CardSettingsStateFactory(CardSettingsViewModel2 cardSettingsViewModel2, int i) {
        this.index = i;
        this.viewModel = cardSettingsViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Observes the remote settings of the owner card, starting from a
            // RemoteSettingsRefresh with RefreshState.idle until the first value arrives.
            case 0:
                CardSettingsViewModel2 viewModel = this.viewModel;
                RefreshRunner refreshRunner = viewModel.repository;
                // Dereferences the repository, so a null repository fails here with
                // NullPointerException.
                refreshRunner.getClass();
                Card2 card = viewModel.owner;
                Intrinsics.checkNotNullParameter(card, "owner");
                return FlowKt.stateIn(refreshRunner.remoteSettings.observeSettings(card), ViewModelKt.getViewModelScope(viewModel),
                        SharingStarted.Companion.getEagerly(), new RemoteSettingsRefresh(card, RefreshState.idle));
            default:
                // CardStateMapper maps card sync states to LoadedState or NotLoadedState.
                // distinctUntilChanged then drops consecutive results that are equal by equals,
                // and CardSettingsEventMapper transforms the rest. mapLatest and transformLatest
                // cancel work on an older value when a newer one arrives. The resulting state flow
                // starts from AttributeNames.INSTANCE.
                CardSettingsViewModel2 viewModel2 = this.viewModel;
                Card2 card2 = viewModel2.owner;
                Flow cardFlow = FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.mapLatest(viewModel2.settingsService.gateway.observeCards(),
                        new CardStateMapper(card2, null))), new CardSettingsEventMapper());
                CardSettingsRefresher cardSettingsRefresher = new CardSettingsRefresher(viewModel2, null);
                return FlowKt.stateIn(FlowKt.onEach(cardFlow, cardSettingsRefresher), ViewModelKt.getViewModelScope(viewModel2),
                        SharingStarted.Companion.getEagerly(), AttributeNames.INSTANCE);
        }
    }
}
