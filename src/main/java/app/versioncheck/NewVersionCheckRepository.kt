package app.versioncheck

import app.gateway.GatewayHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Asks MWS (custom/versioncheck) whether this app version may still run, on [dispatcher]; a
 * refusal arrives as the ApiException of the call.
 */
class NewVersionCheckRepository(
    @JvmField val source: GatewayHolder,
    private val dispatcher: CoroutineDispatcher,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmName("checkVersion")
    suspend fun check() {
        withContext(dispatcher, VersionCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
