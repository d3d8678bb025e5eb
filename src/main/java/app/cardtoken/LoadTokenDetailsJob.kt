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
            // Loaded is published only after enrollCard returns without throwing.
            viewModel.mutableState.value = TokenDetailsEvent.Loaded
        } catch (e: ApiException) {
            // Only ApiException becomes an error state; other exceptions reach the caller.
            val state = viewModel.createState(error = e)
            viewModel.mutableState.value = state
        }
    }
}
