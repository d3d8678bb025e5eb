/*
 * Runs the repository's version check, setting the view model's state flow to Loading first and
 * then to the outcome.
 */
package app.newversion

import app.error.ApiException

class VersionCheckLoader(private val viewModel: NewVersionCheckViewModel) {

    suspend operator fun invoke() {
        viewModel.stateFlow.value = Loading.INSTANCE

        val stateFlow = viewModel.stateFlow
        try {
            viewModel.repository.check()
            stateFlow.value = Success.INSTANCE
        } catch (e: ApiException) {
            // Only code 101009 gives MandatoryUpdateRequired; any other ApiException is wrapped in
            // NewVersionCheckError, and other exceptions propagate.
            if (e.error.code == 101009) {
                stateFlow.value = MandatoryUpdateRequired.INSTANCE
            } else {
                stateFlow.value = NewVersionCheckError(e)
            }
        }
    }

}
