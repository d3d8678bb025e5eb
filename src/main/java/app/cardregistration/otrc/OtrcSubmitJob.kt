package app.cardregistration.otrc

import kotlinx.coroutines.CoroutineScope

/**
 * Verifies the entered OTRC and emits the outcome to the view model's
 * events: [OtrcVerificationSucceeded] on success, otherwise
 * [OtrcVerificationFailed] with the error.
 */
internal suspend fun CoroutineScope.OtrcSubmitJob(
    viewModel: OtrcInputViewModel,
    verify: OnVerifyOtrc
) {
    // Sends the typed code together with the OTRC data held in the fragment data.
    val result = viewModel.repository.submitOtrc(
        verify.otrc,
        viewModel.fragmentData.otrcData
    )
    // A failure reaches the view model as an event carrying the error rather than being rethrown.
    result.fold(
        onSuccess = { viewModel.events.emit(OtrcVerificationSucceeded) },
        onFailure = { error -> viewModel.events.emit(OtrcVerificationFailed(error)) }
    )
}
