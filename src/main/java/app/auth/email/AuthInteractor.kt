package app.auth.email

import androidx.lifecycle.ViewModel
import app.auth.flow.AuthStoreController
import app.auth.flow.InvalidEmail
import app.auth.flow.NoUserSelected
import app.auth.flow.UserFound
import app.auth.flow.UserSelectionFailed
import app.auth.flow.UserSelectionResult
import auth.error.IamError
import emailvalidation.EmailValidationInitial
import emailvalidation.EmailValidationInvalid
import emailvalidation.EmailValidationSending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * The email validation screen's view model: the entered email starts the password reset, whose
 * first step looks the user up by that email and sends the email code. The state goes from
 * Initial to Sending, then to Available (the flow's URLs for the code screen), Invalid, Failed or
 * RateLimitReached.
 */
class AuthInteractor(private val repository: AuthStoreController) : ViewModel() {

    private val events = MutableStateFlow<AuthState>(EmailValidationInitial.INSTANCE)
    val state: StateFlow<AuthState> = events.asStateFlow()

    suspend fun run(email: String) {
        events.value = EmailValidationSending.INSTANCE
        val result: UserSelectionResult = withContext(repository.dispatcher) { repository.store.selectUser(email) }
        events.value = when (result) {
            is UserFound -> Available(result.authenticationUrl, result.restartAuthenticationUrl)
            // An address the server refuses, or that names no user, is shown as invalid input.
            is InvalidEmail, is NoUserSelected -> EmailValidationInvalid.INSTANCE
            is UserSelectionFailed -> {
                val error = result.exception.error
                if (error is IamError && error.iamErrorCode == "RateLimitExceededException") {
                    RateLimitReached.INSTANCE
                } else {
                    Failed(result.exception)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The static form the compiled continuation (AuthInteractorContinuation) calls. */
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runSuspend(interactor: AuthInteractor, email: String?, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Unit = { interactor.run(email!!) }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
