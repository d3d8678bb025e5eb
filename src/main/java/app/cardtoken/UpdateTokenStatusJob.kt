package app.cardtoken

import app.error.ApiException
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel

class UpdateTokenStatusJob(
    private val viewModel: CardTokenDetailsViewModel,
    private val status: CardToken.Status
) {
    suspend fun run() {
        try {
            viewModel.tokenUseCase.updateStatus(
                viewModel.cardId,
                viewModel.cardToken.digitalCardId,
                status
            )
            // The when expression must be exhaustive, so a new Status value won't compile until
            // mapped here.
            val result = when (status) {
                CardToken.Status.ACTIVE -> TokenDetailsEvent.Activated
                CardToken.Status.SUSPENDED -> TokenDetailsEvent.Suspended
            }
            viewModel.mutableState.value = result
        } catch (e: ApiException) {
            // Only ApiException becomes an error state; other exceptions reach the caller.
            val state = viewModel.createState(error = e)
            viewModel.mutableState.value = state
        }
    }
}
