/*
 * Maps one enrollment action onto the view model's uiState and pendingInput, reading them through
 * with(viewModel). EnrollmentViewModel.handleAction builds a new handler for each action and runs
 * it in viewModelScope. Entering a PIN stores it as pendingInput, and confirming hands off to
 * validateAndSubmit, which compares against that stored value. So OnEnterPin has to arrive before
 * OnConfirmPin for a confirm to succeed.
 */
package app.ui.config

import kotlinx.coroutines.flow.update

class EnrollmentActionHandler(
    private val action: EnrollmentAction,
    private val viewModel: EnrollmentViewModel
) {

    suspend fun handle() = with(viewModel) {
        when (action) {
            is ScreenReadyAction -> {
                if (validationRequired) {
                    if (validationConfig.isDeviceSecure()) {
                        uiState.update { LoadingState }
                    } else {
                        uiState.update { IdleState }
                    }
                } else {
                    uiState.update { EnterPin(null) }
                }
            }
            is ScreenOpenedAction -> {
                uiState.update { EnterPin(null) }
            }
            is BackAction -> {
                uiState.update { ClosedState }
            }
            is OnEnterPin -> {
                // A null validator accepts every PIN.
                val isValid = inputValidator?.invoke(action.pin) ?: true
                if (isValid) {
                    pendingInput = action.pin
                    uiState.update { InputAcceptedState }
                } else {
                    pendingInput = null
                    uiState.update { InvalidPinFormat() }
                }
            }
            is OnConfirmPin -> {
                validateAndSubmit(action.pin)
            }
            is NavigateBackAction -> {
                // Restores the earlier accepted entry, or an empty field if none is stored.
                uiState.update { EnterPin(pendingInput) }
            }
            is ClearInputAction -> {
                pendingInput = null
            }
            else -> Unit
        }
    }
}
