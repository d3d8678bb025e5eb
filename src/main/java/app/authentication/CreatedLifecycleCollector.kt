/*
 * Collects the activity's view model state into StateCollector kind 16 while the activity is at
 * least created.
 */
package app.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector

class CreatedLifecycleCollector(private val owner: SetNewPasswordActivity) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            owner.viewModel.value.state.collect(StateCollector(owner, 16))
        }
    }
}
