/*
 * Holds what a single sign-on start needs: session storage, a repository that builds login URLs,
 * and a factory that turns a URL into an intent. launchSso waits up to three seconds for the first
 * synced value, reduces its cards to one branding value and returns the intent built on the main
 * dispatcher, or null on timeout. The launchIntent extension follows the same path after resetting
 * storage.
 */
package app.session

import android.content.Context
import android.content.Intent
import app.tasks.FlowCollectorAdapter
import app.settings.store.IntentFactory
import app.cards.state.Synced
import app.callbacks6.Session
import api.additionalinfo.AdditionalInfoParser
import session.SessionRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SsoLauncher internal constructor(
    internal val context: Context,
    internal val storage: Session,
    internal val repository: SsoRepository,
    @JvmField internal val prefs: IntentFactory
) {
    internal val ioDispatcher: CoroutineDispatcher
    @JvmField internal val scope: CoroutineScope

    init {
        ioDispatcher = Dispatchers.IO
        // The SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings.
        scope = CoroutineScope(ioDispatcher + SupervisorJob())
    }

    suspend fun launchSso(): Intent? {
        val synced = withTimeoutOrNull(3000L) {
            val output = storage.getOutput()
            val filtered = FlowCollectorAdapter(output, 1)
            filtered.first()
        } as Synced?
        if (synced == null) {
            return null
        }
        // A null brand, from an empty card list or mixed issuers, is still passed to
        // buildLoginUrl.
        val brand = commonValue(synced.cards as List<SessionRequest>)
        val loginUrl = repository.buildLoginUrl(brand)
        return withContext(Dispatchers.Main) {
            prefs.createIntent(loginUrl)
        }
    }

    companion object {
        // Returns the value shared by all entries, or null when the list is empty or the values differ.
        internal fun commonValue(list: List<SessionRequest>): String? {
            // Each card contributes the issuerReferenceId parsed from its branding info.
            val values = ArrayList<String>(list.size)
            for (item in list) {
                values.add(AdditionalInfoParser.parseBrandingInfo(item).issuerReferenceId)
            }
            var s: String? = null
            // For example, ids [a, a] give a, [a, b] return null at the second entry, and [] gives
            // null.
            if (values.isNotEmpty()) {
                val first = values.first()
                for (e in values) {
                    if (e != first) {
                        return null
                    }
                }
                s = first
            }
            return s
        }
    }
}
