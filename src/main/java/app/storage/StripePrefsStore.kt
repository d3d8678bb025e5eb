package app.storage

import android.content.Context
import app.core2.DispatchLambda

/**
 * The store of the payment SDK's shared preferences ("stripe_shared_prefs"), opened from the
 * application context on first use (app.core2.DispatchLambda kinds 10 and 17).
 */
class StripePrefsStore(@JvmField val context: Context) {
    @JvmField
    val prefs: Lazy<Any?> = lazy(DispatchLambda(this, 17))
}
