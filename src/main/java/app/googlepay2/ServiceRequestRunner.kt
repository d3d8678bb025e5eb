/*
 * Passes one wallet result event to the controller's handler client and suspends until execute
 * returns.
 */
package app.googlepay2

import googlepay.GoogleWalletResultIntent as AccountEvent

internal class ServiceRequestRunner(private val host: GatewayController, private val event: AccountEvent) {

    suspend fun run() {
        host.handler.client.execute(event)
    }
}
