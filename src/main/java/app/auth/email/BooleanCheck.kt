package app.auth.email

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the email validation screen launches in onCreate: while the screen exists, each
 * state of its interactor goes to the screen (StateCollector 11).
 */
class BooleanCheck(private val activity: EmailValidationBaseActivity) : suspend (CoroutineScope) -> Unit {

    /** The form the screen builds it in; the trailing continuation is not used. */
    constructor(activity: EmailValidationBaseActivity, completion: Any?) : this(activity)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends here until the screen is destroyed, then cancels collection.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            (activity.injectedValue as Lazy<AuthInteractor>).value.state.collect(StateCollector(activity, 11))
        }
    }
}
