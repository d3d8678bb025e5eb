/*
 * Collects the view model's provisioning events and passes each of the seven listed states to the
 * activity's scrollToView.
 */
package app.googlepay2

import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class ProvisioningStateCollector(private val activity: SxbGooglePayProvisioningActivity) {

    suspend fun observe() {
        activity.viewModel.provisioningEvents.collect { state ->
            when (state) {
                BeginProvisioning -> activity.scrollToView(state)
                NetworkRequest -> activity.scrollToView(state)
                DialogRequest -> activity.scrollToView(state)
                GoogleWallet -> activity.scrollToView(state)
                AddToGoogleWallet -> activity.scrollToView(state)
                ActivateCard -> activity.scrollToView(state)
                CloseActivity -> activity.scrollToView(state)
            }
        }
    }
}
