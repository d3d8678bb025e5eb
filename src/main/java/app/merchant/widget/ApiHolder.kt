package app.merchant.widget

import app.identity6.SessionClient
import org.koin.core.context.GlobalContext

/**
 * The API implementation the merchant details screen reads the session from: its session client is
 * the one that the app's Koin container holds.
 */
object ApiHolder {

    class SessionClientManager {
        val sessionClient: SessionClient
            get() = GlobalContext.get().get()
    }

    class Implementation(val sessionClientManager: SessionClientManager)

    @JvmStatic
    fun getImplementation(): Implementation = Implementation(SessionClientManager())
}
