package app.login

import app.pay.samsung.ProvisioningCancelled
import app.pay.samsung.ProvisioningError
import app.pay.samsung.ProvisioningRejected
import app.pay.samsung.ProvisioningResult
import app.pay.samsung.ProvisioningSucceeded

class TokenProvisioningRequest(private val state: ProvisioningViewModel, private val token: String) {

    suspend fun run() {
        // Published before the suspending provision call, so observers see loading while it runs.
        state.mutableState.value = LoadingState
        val save = state.cardRepository.provision(token).run {
            when(this) {
                is ProvisioningSucceeded -> {
                    // The refresh finishes before SuccessState is published.
                    state.cardsViewModel.refresh()
                    SuccessState
                }
                is ProvisioningResult.Failure -> when(this) {
                    is ProvisioningCancelled -> CancelledState
                    is ProvisioningRejected -> RejectedState
                    is ProvisioningError -> ErrorState(this.exception)
                }
            }
        }
        state.mutableState.value = save
    }
}
