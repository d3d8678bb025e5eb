/*
 * Submits the token through the card repository and maps the result to the view model's next
 * state: loading first, then finish, details, attribute names or an error.
 */
package app.login

import app.pay.samsung.ContentRequestHandler
import app.pay.samsung.ErrorResult
import app.pay.samsung.RetryCallback
import app.pay.samsung.SuccessResult
import app.pay.samsung.mapCardError

class TokenProvisioningRequest(private val state: ProvisioningViewModel, private val token: String) {

    suspend fun run() {
        // Loading is set before the suspending call, so it stays visible for the whole request.
        state.mutableState.value = LoadingState.INSTANCE
        val save = state.cardRepository.mapCardError(token).run {
            when(this) {
                SuccessResult -> {
                    // The card list syncs again (as SyncCoroutine does) before the screen finishes.
                    state.syncViewModel.repository.release()
                    FinishEffect
                }
                RetryCallback -> DetailsState
                ContentRequestHandler -> AttributeNames
                is ErrorResult -> ErrorState(this.exception)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        state.mutableState.value = save
    }
}
