/*
 * Calls the view model's token use case enrollCard with the card id and the token's digital card
 * id, then publishes DetailsOption.tokenDeleted; an ApiException is turned into an error state
 * instead.
 */
package app.cardtoken

import app.error.ApiException
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel

class LoadTokenDetailsJob(private val viewModel: CardTokenDetailsViewModel) {
    suspend fun run() {
        try {
            viewModel.tokenUseCase.enrollCard(
                viewModel.cardId,
                viewModel.cardToken.digitalCardId
            )
            // The deleted state is published only after enrollCard returns without throwing.
            viewModel.mutableState.value = DetailsOption.tokenDeleted
        } catch (e: ApiException) {
            // The error state is built from the caught exception, two false flags and the constant
            // 3, passed as they stand; any exception other than ApiException propagates out of run
            // and leaves the state unchanged.
            val state = CardTokenDetailsViewModel.createState(viewModel, false, false, e, 3)
            viewModel.mutableState.value = state
        }
    }
}
