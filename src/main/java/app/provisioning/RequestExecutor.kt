package app.provisioning

import network.ServiceHolder
import annotations.core.Result2
import app.log.SessionRunner
import app.log.WalletType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestExecutor constructor (@JvmField val store: ServiceHolder) : SessionRunner {

    val context : CoroutineContext = Dispatchers.IO

    /**
     * Runs the call on the IO dispatcher and returns any exception as a failed Result instead of
     * throwing: CardDataRequestLambda requests the provisioning data of card surl for wallet body.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun runWithSession( surl: String, body: WalletType? ): Result<Any?> {
        // The lambda hands back the provisioning data, or a failure value holding the exception.
        val value = withContext(context, CardDataRequestLambda(body, this, surl, null) as suspend CoroutineScope.() -> Any?)
        val failure = Result2.exceptionOrNull(value)
        return if (failure != null) Result.failure(failure) else Result.success(value)
    }
}
