package app.emailverification2

import app.error.ApiException
import user.registration.UserRegistrationError
import kotlinx.coroutines.withContext

suspend fun verifyEmail(viewModel: EmailVerificationViewModel, email: String) {
    var userRegistrationError: UserRegistrationError? = null
    try {
        withContext(viewModel.ioDispatcher) {
            GooglePayCard(viewModel, email)
        }
        val mutableState = viewModel.mutableState
        // This loop retries compareAndSet until it applies to an unchanged value, so concurrent
        // state writes are not lost.
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, value.copy(navigationState = VerificationCompleted))) {
                break
            }
        }
        return
    } catch (exception: ApiException) {
        val error = exception.error
        if (error is UserRegistrationError) {
            userRegistrationError = error
        }
        // Authentication data from the error wins; otherwise the view model keeps its current
        // data.
        val authenticationData = userRegistrationError?.authenticationData ?: viewModel.authenticationData
        viewModel.authenticationData = authenticationData
        val code = error.getCode()
        val mutableState = viewModel.mutableState
        when (code) {
            200005 -> {
                do {
                    val value = mutableState.value
                    val currentEmail = viewModel.state.value.email.value
                } while (!mutableState.compareAndSet(value, value.copy(email = TextState(currentEmail, false), isPrimaryButtonEnabled = false, isLoading = false)))
            }
            200006, 200007 -> {
                while (true) {
                    val value = mutableState.value
                    // Navigation reads the authentication data assigned above, so that assignment
                    // must come first.
                    if (mutableState.compareAndSet(value, value.copy(navigationState = AttributeNames(viewModel.authenticationData)))) {
                        break
                    }
                }
            }
            else -> {
                while (true) {
                    val value = mutableState.value
                    // Any other code re-enables the button, stops loading and puts the exception
                    // in state.
                    if (mutableState.compareAndSet(value, value.copy(isPrimaryButtonEnabled = true, isLoading = false, exception = exception))) {
                        break
                    }
                }
            }
        }
    }
}
