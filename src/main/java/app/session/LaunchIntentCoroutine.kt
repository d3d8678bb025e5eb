/*
 * Resets session storage, waits up to five seconds for a synced card state, builds a login URL
 * from the cards' common branding value and starts the resulting intent. Storage and URL work run
 * on the IO dispatcher, and intent creation runs on the main dispatcher.
 */
package app.session

import android.content.Intent
import app.cards.state.Synced
import app.tasks.FlowCollectorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun SsoLauncher.launchIntent() {
    val intent = withContext(ioDispatcher) {
        storage.reset()
        val synced = withTimeoutOrNull(5000L) {
            val output = storage.getOutput()
            val filtered = FlowCollectorAdapter(output, 2)
            val details = FlowCollectorAdapter(filtered, 1)
            details.first()
        } as Synced?
        if (synced == null) {
            // A timeout yields a null intent, so nothing is started.
            return@withContext null
        }
        val brand = SsoLauncher.commonValue(synced.cards as List<session.SessionRequest>)
        val loginUrl = repository.buildLoginUrl(brand)
        withContext(Dispatchers.Main) {
            prefs.createIntent(loginUrl)
        }
    } as Intent?
    if (intent != null) {
        context.startActivity(intent)
    }
}
