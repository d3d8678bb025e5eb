/*
 * Runs an EnrollmentStateLoader while the activity is at least CREATED; repeatOnLifecycle cancels
 * it on destroy.
 */
package app.ui.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class EnrollmentScreenStarter(private val viewModel: ChangeCardPinBaseActivity) {
    suspend fun start() {
        viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
            EnrollmentStateLoader(viewModel).load()
        }
    }
}
