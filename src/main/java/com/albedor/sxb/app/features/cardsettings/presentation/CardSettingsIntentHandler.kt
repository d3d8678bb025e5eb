package com.albedor.sxb.app.features.cardsettings.presentation

import app.account.OnRefresh
import app.account.OnRefreshErrorShown
import kotlinx.coroutines.CoroutineScope

class CardSettingsIntentHandler(

    val intent: CardSettingsIntent,

    val viewModel: CardSettingsViewModel2

) : suspend (CoroutineScope) -> Unit {

    /** The form DispatchingAdapter launches it in (intent, view model, completion). */
    constructor(
        intent: CardSettingsIntent,
        viewModel: CardSettingsViewModel2,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(intent, viewModel)

    /**
     * Each intent makes one refresh call for the handler's card (as the new screen's
     * CardSettingsEventHandler does), and an error intent also passes its error along.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        when (intent) {
            OldRefreshIntent -> {
                viewModel.repository.refresh(OnRefresh(viewModel.owner))
            }
            is OnRefreshErrorShownAction -> {
                viewModel.repository.refresh(OnRefreshErrorShown(viewModel.owner, intent.error))
            }
        }

    }
}
