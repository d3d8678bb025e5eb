/*
 * Shows a full-screen warning built from the expiration warning strings, with a warning icon and a
 * single close button that finishes the screen. SxbAuthActivity.refresh starts it in a separate
 * task and then removes its own task, so this screen is what remains in view.
 */
package com.albedor.sxb.app.features.auth.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crypto.setInfoContentView
import com.albedor.sxb.app.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig

class SxbAuthExpiredInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInfoContentView(
            FullscreenInfoConfig(
                icon = R.drawable.sxb_warning,
                title = getString(R.string.sxb_auth_expirationWarningTitle),
                description = getString(R.string.sxb_auth_expirationWarningMessage),
                primaryButton = ButtonConfig(
                    text = getString(R.string.general_action_close),
                    onClick = { finish() },
                ),
            ),
        )
    }

    companion object {
        /** The result the screen ends with unless it sets another; Java reads it as a static. */
        const val defaultResult = android.app.Activity.RESULT_CANCELED
    }
}
