/*
 * Sends a new status for the current card token, then publishes a matching details option. The use
 * case call must finish without throwing before any success state is set. An ApiException instead
 * becomes an error state built the same way as in the other token jobs.
 */
package app.cardtoken

import app.error.ApiException
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateTokenStatusJob(
    private val viewModel: CardTokenDetailsViewModel,
    private val status: CardToken.Status,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.tokenUseCase.updateStatus(
                viewModel.cardId,
                viewModel.cardToken.digitalCardId,
                status
            )
            // Because this when is an expression over an enum, it must cover every Status value:
            // ACTIVE maps to tokenActivated and SUSPENDED to tokenSuspended.
            val result = when (status) {
                CardToken.Status.ACTIVE -> DetailsOption.tokenActivated
                CardToken.Status.SUSPENDED -> DetailsOption.tokenSuspended
            }
            viewModel.mutableState.value = result
        } catch (e: ApiException) {
            // Only ApiException is caught, so other failures from updateStatus propagate to the
            // caller without any state change.
            val state = CardTokenDetailsViewModel.createState(viewModel, false, false, e, 3)
            viewModel.mutableState.value = state
        }
    }
}
