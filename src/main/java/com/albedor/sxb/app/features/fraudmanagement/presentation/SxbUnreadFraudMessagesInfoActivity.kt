/*
 * Warns that fraud messages are still unread and lets the caller tell the two exits apart. The
 * inbox button finishes with RESULT_OK, while closing finishes without setting any result. Both
 * buttons are configured once in onCreate.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import app.crypto.InfoScreenUtils

internal class SxbUnreadFraudMessagesInfoActivity : AppCompatActivity() {

    companion object {
        /** Index the screen's click and state handlers start from. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InfoScreenUtils.setInfoContentView(
            this,
            JalraNixConfig(
                icon = com.albedor.sxb.app.R.drawable.sxb_warning,
                title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_unreadFraudMessagesInfoScreen_title),
                description = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_unreadFraudMessagesInfoScreen_description),
                primaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_unreadFraudMessagesInfoScreen_goToInboxButton),
                    onClick = {
                        setResult(RESULT_OK)
                        finish()
                    }
                ),
                secondaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.general_action_close),
                    onClick = { finish() }
                )
            )
        )
    }
}
