/*
 * Turns one CardCallback into a state change on the given CardPinViewModel; handleAction runs it.
 */
package app.flow4

import app.flow4.AuthenticationRequiredState as ApiCallback
import app.flow4.DetailState as PolicyAction
import app.flow4.DeviceNotSecureState as AttributeNames
import kotlinx.coroutines.flow.update

class StateObserver(
    private val state: CardCallback,
    private val viewModel: CardPinViewModel,
) {
    suspend fun run() {
        // DetailState with enabled true sets AuthenticationRequiredState if policy reports a
        // secure device, else DeviceNotSecureState; with enabled false it reloads, as
        // CardSettingsState does. WalletInfoListener sets ClearedState.
        when (state) {
            is PolicyAction -> if (viewModel.enabled) {
                if (viewModel.policy.isDeviceSecure) {
                    viewModel.stateFlow.update { ApiCallback.instance }
                } else {
                    viewModel.stateFlow.update { AttributeNames.instance }
                }
            } else {
                viewModel.loadState()
            }

            is CardSettingsState -> viewModel.loadState()
            is WalletInfoListener -> viewModel.stateFlow.update { ClearedState.instance }
        }
    }
}
