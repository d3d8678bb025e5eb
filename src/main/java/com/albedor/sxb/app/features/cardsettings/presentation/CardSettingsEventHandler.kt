/*
 * Sends one screen event to the view model's helpers: CacheStatus and OnRefreshErrorShownEvent
 * both refresh the card repository with the view model's error mapper, the second also passing the
 * shown error. Switch events run the settings use case, and currency events are dispatched to the
 * help use case.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import app.account.OnRefresh
import app.account.OnRefreshErrorShown
import kotlinx.coroutines.CoroutineScope

internal class CardSettingsEventHandler(
    private val event: CardSettingsMarker2,
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The view model launches the handler as a coroutine body. */
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        when (event) {
            CacheStatus -> {
                viewModel.cardRepository.refresh(OnRefresh(viewModel.errorMapper))
            }
            is OnRefreshErrorShownEvent -> {
                viewModel.cardRepository.refresh(OnRefreshErrorShown(viewModel.errorMapper, event.error))
            }
            is OnSwitchEvent -> {
                viewModel.cardSettingsUseCase.setting.execute(event.switchEvent)
            }
            is OnCurrencyEvent -> {
                viewModel.helpUseCase.dispatch(event.currencyEvent)
            }
        }
    }
}
