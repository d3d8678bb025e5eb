package com.albedor.sxb.app.features.cardsettings.presentation

import com.albedor.sxb.cardsettings.domain.usecase.CardCauseParams
import com.albedor.sxb.cardsettings.domain.usecase.CardParams
import kotlinx.coroutines.CoroutineScope

class CardSettingsIntentHandler(

    val intent: CardSettingsIntent,

    val viewModel: CardSettingsViewModel2

) : suspend (CoroutineScope) -> Unit {

    /**
     * Each intent makes one repository call for the handler's card, and an error intent also
     * passes its cause along.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        when (intent) {
            OnCardDeleted -> {
                viewModel.repository.execute(CardParams(viewModel.card))
            }
            is OnError -> {
                viewModel.repository.execute(CardCauseParams(viewModel.card, intent.cause))
            }
        }

    }
}
