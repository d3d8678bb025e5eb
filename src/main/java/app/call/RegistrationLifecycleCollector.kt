/*
 * Ties registration state collection to the activity's lifecycle instead of collecting
 * unconditionally.
 */
package app.call

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity

internal class RegistrationLifecycleCollector(private val registrationActivity: ThreeDsCardRegistrationActivity) {

    /**
     * The collector starts at STARTED and is cancelled below it, restarting on each start. Run
     * suspends until the activity is destroyed.
     */
    suspend fun run() = registrationActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        RegistrationStateCollector(registrationActivity).run()
    }
}
