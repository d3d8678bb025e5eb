/*
 * Initializes a wallet payment provider and serialises later work on it. initialize first checks
 * for a shortcut: the wallet already reports the same provider and an earlier call succeeded.
 * Otherwise it gets an activity through ServiceSetupTask within five seconds, fills a
 * CardItemHolder and runs a ModuleLambda through logAndRun. Failures on this path come back as
 * failed Results built by CipherState.buildException, not as exceptions. The initialized flag
 * links the calls: a success sets it and a failure clears it. runExclusive takes the mutex, but
 * initialize takes no lock.
 */
package app.async.continuation

import app.call.ScreenFactory
import app.channel.CardEventChannel
import app.channel.ServiceSetupTask
import app.core.error.TpcException
import app.core.model.CardItemHolder
import app.core.model.FutureUtils
import app.core.model.logAndRun
import app.core.model.PaymentProvider
import app.error.ApiException
import app.error.SdkError
import app.errorutil.CipherState
import app.di.definitions.ModuleLambda
import app.text2.SpecialEffectsHelper
import app.thales.ThalesConfig
import app.thales.error.ErrorInfo
import app.core.wallet.PaymentProvider as WalletManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean

class ThalesSessionManager(
    private val connector: CardEventChannel,
    private val thalesConfig: ThalesConfig,
) {
    private val logger = LoggerFactory.getLogger(ThalesSessionManager::class.java.name)
    /**
     * initializer is called only inside runExclusive, under the mutex, to produce the provider
     * handed to the block.
     */
    private val initializer = ScreenFactory(4)
    private val mutex = Mutex()
    private val initialized = AtomicBoolean(false)

    // Result would mangle the JVM name; PendingCallContinuation calls it as initialize
    @JvmName("initialize")
    suspend fun initialize(
        wallet2: WalletManager,
        provider: app.core.model.PaymentProvider,
        nameParam: String,
        force: Boolean
    ): Result<Unit> {
        try {
            // Any exception while reading the wallet's current provider is ignored, so a failing
            // check just leads to a full initialization. force=true skips the shortcut even when
            // provider and flag match.
            val provider2: app.core.model.PaymentProvider? = wallet2.getTransaction().getProvider()
            // already initialized for this provider
            if (provider2 == provider && initialized.get() && !force) {
                return Result.success(Unit)
            }
        } catch (e: Exception) {
            // ignored: fall through to a fresh initialization
        }
        // The TimeoutCancellationException catch must come before the generic one, because it is
        // itself an Exception and would otherwise be reported as 400001 rather than 101008.
        val activity = try {
            withTimeout(5000L) {
                ServiceSetupTask(connector).invoke()
            }
        } catch (e: TimeoutCancellationException) {
            return Result.failure(
                CipherState.buildException(
                    ErrorInfo(
                        101008,
                        "SXB-THA:101008",
                        null
                    ),
                    e,
                    "Can't get activity"
                )
            )
        } catch (e: Exception) {
            return Result.failure(
                CipherState.buildException(
                    ErrorInfo(
                        400001,
                        "SXB-THA:400001:" + "a1b866ab",
                        null
                    ),
                    e,
                    "Can't get activity"
                )
            )
        }

        // The holder carries the activity, the requested provider, the configured name and a fixed
        // description string; an image URL is set for only one provider constant.
        val data = CardItemHolder().apply {
            this.setActivity(activity)
            this.setAction(provider)
            this.setName(thalesConfig.name)
            this.setDescription("https://hapi.dbp.thalescloud.io/mg/tpc")
            if (provider == app.core.model.PaymentProvider.SAMSUNG_PAY)
                this.setImageUrl("YOUR_SAMSUNG_PAY_SERVICE_ID")
        }
        val res = logAndRun(
            logger,
            null,
            ModuleLambda(5, wallet2, data),
        )
        if (res.isSuccess) {
            initialized.set(true)
        }
        return if (res.isSuccess) Result.success(Unit)
        else {
            val errorCode = "${nameParam}:de6e5acf"
            // The nameParam tag is used only when the failed result carries no exception; with
            // nameParam "init" the fallback code string is "SXB-THA:400001:init:de6e5acf".
            val exception = res.exceptionOrNull() ?: CipherState.newException(
                ErrorInfo(
                    400001,
                    "SXB-THA:400001:" + errorCode,
                    null
                ), null, null, 3
            )
            Result.failure<Unit>(
                CipherState.buildException(
                    if (exception is TpcException) {
                        // A TpcException maps by its code. Ordinal 0 gives 101002, and a null code
                        // gives 400001. Any other code gives 400002, with a string built by
                        // SpecialEffectsHelper.appendInt from the ordinal and the 400002 prefix,
                        // and the exception is passed as well.
                        val c = exception.errorCode
                        if (c?.ordinal == 0) {
                            ErrorInfo(
                                101002,
                                "SXB-THA:101002",
                                null
                            )
                        } else if (c == null) ErrorInfo(
                            400001,
                            "SXB-THA:400001:" + "deb4f7a5",
                            null
                        ) else ErrorInfo(
                            400002,
                            SpecialEffectsHelper.appendInt(c!!.ordinal, "SXB-THA:400002:"),
                            exception
                        )
                    } else if (exception is ApiException) {
                        // An ApiException supplies its own SdkError directly; any other exception
                        // type falls back to 400001.
                        val errorInfo: SdkError = exception.error
                        errorInfo
                    } else ErrorInfo(
                        400001,
                        "SXB-THA:400001:" + "deb4f7a5",
                        null
                    ),
                    exception,
                    "Failed to initialize manager."
                )
            ).also {
                // Clearing the flag here means a later call with the same provider cannot take the
                // early-success shortcut.
                val ex: Throwable? = it.exceptionOrNull()
                if (ex != null) {
                    initialized.set(false)
                }
            }
        }
    }

    /**
     * The mutex is held across both the initializer call and the block, so concurrent callers run
     * one at a time. unlock sits in finally, so an exception or cancellation in the block still
     * releases the lock. The initializer result is cast, and a value of another type throws
     * ClassCastException.
     */
    suspend fun <T> runExclusive(block: suspend (app.core.wallet.PaymentProvider) -> T): T {
        mutex.lock()
        try {
            val context = initializer.invoke()
            return block.invoke(context as app.core.wallet.PaymentProvider)
        } finally {
            mutex.unlock()
        }
    }
}
