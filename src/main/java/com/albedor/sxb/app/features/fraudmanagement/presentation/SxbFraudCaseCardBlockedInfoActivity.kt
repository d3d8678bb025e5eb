/*
 * Shows a full-screen warning that the card stays blocked. Unlike the already-handled and
 * feedback-expired screens, calling the bank is the primary button and closing is the secondary
 * one. Both buttons are configured once in onCreate through InfoScreenUtils.setInfoContentView.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import app.crypto.InfoScreenUtils

internal class SxbFraudCaseCardBlockedInfoActivity : AppCompatActivity() {

    companion object {
        /** Index the screen's click and state handlers start from. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Built on first access, not during construction. The call button's tap or the first read of
     * binding creates it, and later uses share that instance.
     */
    private val bankCallHandler by lazy { BankCallHandler(this) }

    /** The bank's phone number, which app.dispatch3's click listener of this screen dials. */
    @JvmField
    val binding: Lazy<String> = lazy { bankCallHandler.phoneNumber }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InfoScreenUtils.setInfoContentView(
            this,
            JalraNixConfig(
                icon = com.albedor.sxb.app.R.drawable.sxb_warning,
                title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_cardRemainsBlocked_title),
                description = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_cardRemainsBlocked_message),
                primaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_callBankButtonTitle),
                    onClick = { bankCallHandler.callBank() }
                ),
                secondaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.general_action_close),
                    onClick = { finish() }
                )
            )
        )
    }
}
