/*
 * Collects the activity dispatcher's event flow and passes each emitted effect to the activity's
 * scrollToView.
 */
package app.googlepay2

import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class ConfigFlowCollector(private val activity: SxbGooglePayProvisioningActivity) {

    suspend fun observeConfiguration() {
        // collect suspends for as long as the flow is active, so this call returns only when the
        // flow completes or the calling coroutine is cancelled.
        activity.dispatcher.eventFlow.collect { effect ->
            when (effect) {
                BeginProvisioning -> activity.scrollToView(effect)
                NetworkRequest -> activity.scrollToView(effect)
                DialogRequest -> activity.scrollToView(effect)
                GoogleWallet -> activity.scrollToView(effect)
                AddToGoogleWallet -> activity.scrollToView(effect)
                ActivateCard -> activity.scrollToView(effect)
                CloseActivity -> activity.scrollToView(effect)
                else -> activity.scrollToView(effect)
            }
        }
    }
}
