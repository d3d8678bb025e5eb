/*
 * Builds one of three hot flows for CardSettingsViewModel when invoked, chosen by index. Each flow
 * is started eagerly in the view model's scope, so collection begins right away and stops when
 * that scope is cancelled. Every branch keys its source on the view model's errorMapper value as
 * the owner. Index 0 yields the remote settings refresh state, index 1 a merge of settings, card
 * details and help values, and any other index the card's loaded or not-loaded state.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.RefreshRunner;
import app.account.RefreshState;
import app.account.RemoteSettingsRefresh;
import app.account.SettingUpdate;
import androidx.lifecycle.ViewModelKt;
import app.flow.dispatch.HelpUseCase;
import app.effects.ResultHolder;
import app.peldario.settings.Card2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class CardSettingsFlowProvider implements Function0 {

  /**
   * Fixed at construction; 0 and 1 select their own branches and every other value takes the
   * default branch.
   */
  public final int index;
  public final CardSettingsViewModel viewModel;

  public CardSettingsFlowProvider(CardSettingsViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    Object sharedFlow;
    // Eagerly makes each flow below start collecting its upstream as soon as it is built, without
    // waiting for a subscriber.
    SharingStarted sharingStarted = SharingStarted.Companion.getEagerly();

    switch (this.index) {

      case 0:
        RefreshRunner refreshRunner = this.viewModel.cardRepository;
        Card2 owner = this.viewModel.errorMapper;
        // The initial value RemoteSettingsRefresh(owner, idle) means collectors see an idle state
        // before the first real emission.
        sharedFlow = FlowKt.stateIn(
            refreshRunner.remoteSettings.observeSettings(owner),
            ViewModelKt.getViewModelScope(viewModel),
            sharingStarted,
            new RemoteSettingsRefresh(owner, RefreshState.idle));

        break;
      // Index 1 maps the settings, card details and help sources for the same owner through their
      // continuations, and merges them into one flow shared with a replay of one.
      case 1:
        SettingUpdate cardSettingsUseCase = viewModel.cardSettingsUseCase;
        Card2 owner1 = viewModel.errorMapper;
        RefreshActionContinuation refreshActionContinuation = new RefreshActionContinuation(2, null);
        // mapLatest cancels a mapping still in progress when a newer upstream value arrives, so
        // only the latest value of each source is passed on.
        Flow mapFlow = FlowKt.mapLatest(
            cardSettingsUseCase.setting.getCardsState(owner1), refreshActionContinuation);

        ResultHolder cardDetailsUseCase = viewModel.cardDetailsUseCase;
        ScreenStateContinuation screenStateContinuation = new ScreenStateContinuation(2, null);

        Flow mapFlow2 = FlowKt.mapLatest(
            cardDetailsUseCase.source.setting.getSettingsState(owner1), screenStateContinuation);
        HelpUseCase helpSource = viewModel.helpUseCase;
        StateInvokeContinuation stateInvokeContinuation =
            new StateInvokeContinuation(2, null);

        Flow mapFlow3 = FlowKt.mapLatest(
            helpSource.repository.repository.getToggleState(owner1), stateInvokeContinuation);
        Flow[] balanceFlow = {mapFlow, mapFlow2, mapFlow3};

        Flow combineFlow = FlowKt.merge(balanceFlow);
        // shareIn has no initial value, so a new collector receives nothing until one of the three
        // sources emits, then the last value replayed.
        sharedFlow = FlowKt.shareIn(
            combineFlow, ViewModelKt.getViewModelScope(viewModel), sharingStarted, 1);
        break;
      default:
        // The cards from the navigation gateway are mapped against the owner to a Loaded or
        // NotLoaded state. Repeats are dropped by distinctUntilChanged using those classes'
        // equals, each value is transformed by CardSettingsCoroutine kind 0, and each result is
        // passed to the state logger.
        Card2 owner2 = viewModel.errorMapper;
        Flow onEach = FlowKt.transformLatest(
            FlowKt.distinctUntilChanged(FlowKt.mapLatest(viewModel.navigationUseCase.gateway.observeCards(),
                new CardStateMapperContinuation(owner2, null))),
            new CardSettingsCoroutine(0, viewModel, null));
        CardSettingsStateLogger stateLogger = new CardSettingsStateLogger(viewModel, null);
        Flow transformedFlow = FlowKt.onEach(onEach, stateLogger);
        // Until the first transformed value arrives, collectors see GooglePayCard.instance as the
        // state.
        sharedFlow = FlowKt.stateIn(
            transformedFlow,
            ViewModelKt.getViewModelScope(viewModel),
            sharingStarted,
            GooglePayCard.instance);
    }
    return sharedFlow;
  }
}
