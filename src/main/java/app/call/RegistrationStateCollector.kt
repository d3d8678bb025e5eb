/*
 * Collects the activity's syncState flow into a StateCollector, suspending until the flow
 * completes or the collection is cancelled.
 */
package app.call

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity

internal class RegistrationStateCollector(private val registrationActivity: ThreeDsCardRegistrationActivity) {
    suspend fun run() {
        registrationActivity.syncViewModel.syncState.collect(StateCollector(registrationActivity))
    }
}
