/*
 * Runs one provisioning request through the controller's handler and records its outcome in the
 * controller's state: first NoValue, then ProvisioningSucceeded or a ProvisioningFailed built from
 * the mapped wallet error.
 */
package app.googlepay2

import payment.error.GPayError
import app.payment.mapping.toException
import app.payment.mapping.toWalletError

internal class ProvisioningRequestRunner(private val host: GatewayController, private val appDetails: String?) {

    suspend fun run() {
        // Resetting before the call keeps an earlier outcome out of state while apply runs.
        host.state.value = NoValue
        val result = host.handler.apply(appDetails)
        val newState = if (result.isSuccess) {
            ProvisioningSucceeded
        } else {
            // Fall back to a generic error when the failure carries no cause.
            val error = result.exceptionOrNull()
                ?: toException(GPayError(401001, "SXB-GP:401001:" + "e226d37a"))
            // The wallet error's identifier also becomes the first field of the failed state.
            val walletError = toWalletError(error, null, null)
            ProvisioningFailed(walletError.identifier, walletError)
        }
        host.state.value = newState
    }
}
