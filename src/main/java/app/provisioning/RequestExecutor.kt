package app.provisioning

import network.ServiceHolder
import app.log.SessionRunner
import app.log.WalletType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestExecutor constructor (val store: ServiceHolder) : SessionRunner {

    val context : CoroutineContext = Dispatchers.IO

    /**
     * Runs the call on the IO dispatcher and returns any exception as a failed Result instead of
     * throwing.
     */
    override suspend fun runWithSession( surl: String, body: WalletType? ): Result<Any?> =
        withContext(context) {
            runCatching { store.execute(surl, body) }
        }
}
