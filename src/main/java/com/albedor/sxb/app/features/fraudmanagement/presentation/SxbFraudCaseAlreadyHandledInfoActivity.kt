/*
 * Shows a full-screen warning that the fraud case has already been handled. onCreate passes one
 * config to InfoScreenUtils.setInfoContentView: closing is the primary action and calling the bank
 * is the secondary one. The bank handler is built only when it is first needed.
 */
package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import app.crypto.InfoScreenUtils

internal class SxbFraudCaseAlreadyHandledInfoActivity : AppCompatActivity() {

    companion object {
        /** Index the screen's click and state handlers start from. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Built on first access rather than during construction. Either the call button's tap or the
     * first read of binding creates it, and the same instance is then reused.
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
                title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_caseAlreadyHandled_title),
                description = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_caseAlreadyHandled_message),
                primaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.general_action_close),
                    onClick = { finish() }
                ),
                secondaryButton = ButtonConfig(
                    text = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_callBankButtonTitle),
                    onClick = { bankCallHandler.callBank() }
                )
            )
        )
    }
}
