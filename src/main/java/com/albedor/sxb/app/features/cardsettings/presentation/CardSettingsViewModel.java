/*
 * Holds the card settings screen's use cases and the card id it was created for. It exposes three
 * flows that are built only on first access. Each screen event becomes a coroutine on the view
 * model scope, run by CardSettingsEventHandler. Calls to handleEvent therefore return at once, and
 * the launched work is cancelled when the view model is cleared.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.RefreshRunner;
import app.account.SettingUpdate;
import app.peldario.settings.Card2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.flow.dispatch.HelpUseCase;
import com.albedor.tpmw.ui.components.cell.DataCell;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import app.effects.ResultHolder;
import app.support.BlockingGatewayHolder;

public final class CardSettingsViewModel extends ViewModel {
    public final RefreshRunner cardRepository;
    public final SettingUpdate cardSettingsUseCase;
    public final ResultHolder cardDetailsUseCase;
    public final HelpUseCase helpUseCase;
    public final BlockingGatewayHolder navigationUseCase;
    public final Card2 cardId;
    /** The card id under the name the screen, the flows and the event handler read. */
    public final Card2 errorMapper;
    public final Lazy<Flow<List<DataCell>>> cardDetailsLazy;
    public final Lazy helpLazy;
    public final Lazy<Flow<?>> stateLazy;
    public final Logger logger;

    public CardSettingsViewModel(RefreshRunner cardRepository, SettingUpdate cardSettingsUseCase, ResultHolder cardDetailsUseCase, HelpUseCase helpUseCase, BlockingGatewayHolder navigationUseCase, Card2 cardId) {
        this.cardRepository = cardRepository;
        this.cardSettingsUseCase = cardSettingsUseCase;
        this.cardDetailsUseCase = cardDetailsUseCase;
        this.helpUseCase = helpUseCase;
        this.navigationUseCase = navigationUseCase;
        this.cardId = cardId;
        this.errorMapper = cardId;
        // All three lazies use the same provider class with a different kind: 0 for
        // cardDetailsLazy, 1 for helpLazy and 2 for stateLazy. Each flow is built only on its
        // first getValue. Kotlin's default lazy is synchronized, so concurrent first reads still
        // build a single flow.
        this.cardDetailsLazy = LazyKt.lazy(new CardSettingsFlowProvider(this, 0));
        this.helpLazy = LazyKt.lazy(new CardSettingsFlowProvider(this, 1));
        this.stateLazy = LazyKt.lazy(new CardSettingsFlowProvider(this, 2));
        this.logger = LoggerFactory.getLogger(CardSettingsViewModel.class);
    }

    public final void handleEvent(CardSettingsMarker2 event) {
        // Runs with an empty extra context and default start. The returned job is not kept, so a
        // single event's work cannot be cancelled on its own.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardSettingsEventHandler(event, this));
    }

    /** The screens send their events under this name. */
    public final void onEvent(CardSettingsMarker2 event) {
        handleEvent(event);
    }
}
