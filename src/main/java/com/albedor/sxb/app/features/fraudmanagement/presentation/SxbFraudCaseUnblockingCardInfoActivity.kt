/*
 * Shows a full-screen success screen after the card has been unblocked. It has a check-mark icon
 * and a single close button, and it needs no bank handler because it offers no call action.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import app.crypto.InfoScreenUtils

internal class SxbFraudCaseUnblockingCardInfoActivity : AppCompatActivity() {

    companion object {
        /** Index the screen's click and state handlers start from. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a primary button is given, so the screen offers exactly one action, which ends the
        // activity without setting a result.
        InfoScreenUtils.setInfoContentView(
            this,
            JalraNixConfig(
                icon = com.albedor.sxb.app.R.drawable.ic_success_check,
                title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_cardUnblocked_title),
                description = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_cardUnblocked_message),
                primaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.general_action_close),
                    onClick = { finish() }
                )
            )
        )
    }
}
