package app.logout4

import app.logout3.LogoutCoroutine
import kotlinx.coroutines.withContext

class LogoutRepositoryInit(private val viewModel: LogoutViewModel) {
    suspend fun run() {
        withContext(viewModel.logoutRepository.dispatcher) {
            // run logout coroutine
            LogoutCoroutine(viewModel.logoutRepository)
        }
        // COMPLETED is set only after the withContext block has returned.
        viewModel.state.value = LogoutState.COMPLETED
    }
}
