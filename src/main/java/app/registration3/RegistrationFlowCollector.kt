/*
 * Collects the activity's card event flow into a StateCollector built from the activity and 8,
 * suspending until collection ends.
 */
package app.registration3

import app.challenge.flow.StateCollector
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity

class RegistrationFlowCollector(private val activity: SxbAfterCardRegistrationActivity) {
    suspend operator fun invoke() {
        // The cast throws if dependency0 is not a CardEventChannel.
        val eventChannel by lazy { activity.dependency0 as app.channel.CardEventChannel }
        eventChannel.eventFlow.collect(
            StateCollector(activity, 8)
        )
    }
}
