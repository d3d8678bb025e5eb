/*
 * Submits a verification code on the view model's IO dispatcher, then writes the outcome into its
 * mutable state: VerificationCompleted on success, or for an ApiException a state chosen by the
 * error code. Each write is a compare-and-set retry loop, so a concurrent change between read and
 * write causes a re-read instead of being overwritten.
 */
package app.emailverification2

import app.error.ApiException
import user.registration.UserRegistrationError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun verifyEmail(viewModel: EmailVerificationViewModel, email: String) {
    var userRegistrationError: UserRegistrationError? = null
    try {
        withContext(viewModel.ioDispatcher) {
            (SubmitCodeSuspend(viewModel, email, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val mutableState = viewModel.mutableState
        while (true) {
            val value = mutableState.value as State
            if (mutableState.compareAndSet(value, State.copy(value, null, false, VerificationCompleted, false, null, 54))) {
                break
            }
        }
        return
    } catch (exception: ApiException) {
        val error = exception.error
        if (error is UserRegistrationError) {
            userRegistrationError = error
        }
        // Falls back to the stored value when the error is not a UserRegistrationError or carries
        // no data, so a null here leaves the stored authentication data unchanged.
        val authenticationData = userRegistrationError?.authenticationData ?: viewModel.authenticationData
        viewModel.authenticationData = authenticationData
        val code = error.getCode()
        val mutableState = viewModel.mutableState
        when (code) {
            200005 -> {
                do {
                    val value = mutableState.value as State
                    // The code text is re-read on every retry, so the TextState rebuilt for code
                    // 200005 uses the latest value.
                    val currentEmail = (viewModel.state.value as State).codeState.value
                } while (!mutableState.compareAndSet(value, State.copy(value, TextState(currentEmail, false), false, null, false, null, 40)))
            }
            200006, 200007 -> {
                while (true) {
                    val value = mutableState.value as State
                    // Codes 200006 and 200007 hand the authentication data just stored above to
                    // the expired navigation.
                    if (mutableState.compareAndSet(value, State.copy(value, null, false, ToExpiredNavigation(viewModel.authenticationData), false, null, 54))) {
                        break
                    }
                }
            }
            else -> {
                while (true) {
                    val value = mutableState.value as State
                    // Every other code keeps the exception itself in the state.
                    if (mutableState.compareAndSet(value, State.copy(value, null, true, null, false, exception, 10))) {
                        break
                    }
                }
            }
        }
    }
}
