package app.logout2

/**
 * Executor that invokes the LogoutViewModel logout API.
 */
class LogoutRunner(private val viewModel: LogoutViewModel) {

    suspend fun run() {
        // The when has a single branch, so logout always runs.
        when (LogoutIntent) {
            LogoutIntent -> {
                viewModel.performLogout()
            }
        }
    }
}
