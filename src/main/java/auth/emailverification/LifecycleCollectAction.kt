/*
 * Ties collection of the view model's state to the owner's lifecycle.
 */
package auth.emailverification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector

class LifecycleCollectAction(private val owner: EmailVerificationBaseActivity) {
    suspend fun collect() {
        // Collection restarts on each return to CREATED and stops below it.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            (owner.viewModel as Lazy<EmailAuthViewModel>).value.state.collect(StateCollector(owner, 13))
        }
    }
}
