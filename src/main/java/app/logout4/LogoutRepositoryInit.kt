package app.logout4

import app.logout3.LogoutCoroutine
import kotlinx.coroutines.withContext

class LogoutRepositoryInit(private val viewModel: LogoutViewModel) {
    suspend fun run() {
        withContext(viewModel.repository.ioDispatcher) {
            // run logout coroutine
            LogoutCoroutine(viewModel.repository, null).invokeSuspend(Unit)
        }
        // finished is set only after the withContext block has returned.
        viewModel.state.value = LogoutState.finished
    }
}
