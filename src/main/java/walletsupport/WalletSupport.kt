package walletsupport

/** Whether the device's wallet can be used, asked of its [client]. */
class WalletSupport(val client: Client) {
    interface Client {
        fun isSupported(): Boolean
    }
}

class WalletAvailability(val isSupported: Boolean, val isEnabled: Boolean)
