/*
 * Decides whether to open the promotion screen. If the cache resolver reports that renewal is due,
 * it asks Google Pay for card data on the IO dispatcher. When Google Pay gives null, it falls back
 * to a Samsung Pay fetch with a timeout. It returns a start-activity result carrying the data, or
 * EnablerResultDone when there is none. Any exception is logged and also ends as
 * EnablerResultDone.
 */
package promotion

import android.content.Intent
import app.coroutines.EnablerResultDone
import app.coroutines.StartTargetWithIntentOnTop
import app.googlepay.GooglePayStateFetch
import app.pay.samsung.fetchWithTimeout
import com.albedor.sxb.wallet.promotion.presentation.SxbPromotionScreenActivity
import kotlinx.coroutines.withContext

class PromotionCardCheck(private val loader: AppCacheLoader) : suspend (kotlinx.coroutines.CoroutineScope) -> Any {
    /** The form AppCacheLoader builds it in; the trailing continuation is not used. */
    constructor(loader: AppCacheLoader, completion: Any?) : this(loader)

    /**
     * Running this object as a coroutine block only delegates to execute; the scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any = execute()

    suspend fun execute(): Any {
        try {
            val cardGate = loader.cacheResolver
            val isEligible = cardGate.isRenewalDue()
            // When renewal is not due, no wallet is queried at all.
            if (!isEligible) {
                return EnablerResultDone
            }

            val cacheStore = loader.cacheStore
            val googlePayResult = withContext(cacheStore.ioDispatcher) {
                val googlePayStateFetch = GooglePayStateFetch(cacheStore)
                googlePayStateFetch
            } as String?

            // Samsung Pay is only asked when Google Pay found no card
            val contextStateStore = loader.settings
            val samsungPayResult = if (googlePayResult == null) {
                withContext(contextStateStore.dispatcher) {
                    val samsungFetchWithTimeout = contextStateStore.fetchWithTimeout()
                    samsungFetchWithTimeout
                }
            } else {
                null
            }

            // Google Pay data wins. Samsung Pay only supplies the value when Google Pay returned
            // null.
            val encodedCardData = googlePayResult ?: samsungPayResult
            return if (encodedCardData != null) {
                val promotionScreen = SxbPromotionScreenActivity::class.java
                val appContext = loader.context
                val promotionIntent = Intent(appContext, promotionScreen).apply {
                    putExtra("7844e55e-28d5-4912-b0ec-80b8ace776a2", encodedCardData)
                }

                StartTargetWithIntentOnTop(promotionIntent)
            } else {
                EnablerResultDone
            }
        } catch (exception: Exception) {
            loader.logger.error(
                "Check for first eligible card for Google/Samsung Pay promotion failed.", exception
            )
            return EnablerResultDone
        }
    }
}
