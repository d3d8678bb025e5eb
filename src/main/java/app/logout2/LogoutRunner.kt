/*
 * Suspending coroutine body that LogoutViewModel.launch passes to viewModelScope; each invocation
 * calls performLogout, which moves the view model's state through the logout.
 */
package app.logout2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Executor that invokes the LogoutViewModel logout API.
 */
class LogoutRunner(private val viewModel: LogoutViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (LogoutIntent) {
            LogoutIntent -> {
                viewModel.performLogout()
            }
        }
    }
}
