/*
 * Shows a full-screen error result. Its title is the message that
 * SxbAuthActivity.navigateToApprovalError passes as "extra_message", and the description stays
 * empty. The close button and the close icon each only finish the activity.
 */
package com.albedor.sxb.app.features.auth.ui.results

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crypto.setInfoContentView
import com.albedor.sxb.app.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction

class SxbAuthApprovalErrorInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title uses !!, so starting this screen without the extra throws here.
        setInfoContentView(
            FullscreenInfoConfig(
                icon = R.drawable.sxb_error,
                title = intent.getStringExtra("extra_message")!!,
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
    }
}
