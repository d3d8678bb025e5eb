/*
 * Shows a full-screen notice that the response was sent, using a title from resources. At creation
 * it starts AuthResponseRoutingCoroutine in lifecycleScope and keeps the job in sentJob. onDestroy
 * cancels that job. The close button and icon only finish the screen, which ends the job through
 * that same path.
 */
package com.albedor.sxb.app.features.auth.ui.results

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events5.EventRelay
import app.crypto.setInfoContentView
import com.albedor.sxb.app.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import sxb.auth.response.AuthResponseRoutingCoroutine

class SxbAuthResponseSentInfoActivity : AppCompatActivity() {

    /**
     * Injected lazily from Koin, so it is resolved only on first read, not when the activity is
     * built.
     */
    val lazyHelper: Lazy<EventRelay> = inject()
    private var sentJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInfoContentView(
            FullscreenInfoConfig(
                icon = R.drawable.sxb_info,
                title = getString(R.string.sxb_auth_approvalSentInfoTitle),
                description = "",
                primaryButton = ButtonConfig(
                    text = getString(R.string.general_action_close),
                    onClick = { finish() },
                ),
                closeAction = IconAction(
                    icon = R.drawable.tpmw_ic_close,
                    onClick = { finish() },
                ),
            ),
        )
        sentJob?.cancel()
        // Launched after the content is set, so the notice is already on screen while the
        // coroutine runs.
        sentJob = lifecycleScope.launch { AuthResponseRoutingCoroutine() }
    }

    override fun onDestroy() {
        sentJob?.cancel()
        super.onDestroy()
    }
}
