/*
 * Runs the collector each time the activity reaches CREATED, cancels it when the lifecycle drops
 * below CREATED, and suspends until the activity is destroyed.
 */
package app.registration3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity

class RegistrationLifecycleLauncher(private val activity: SxbAfterCardRegistrationActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            RegistrationFlowCollector(activity)()
        }
    }
}
