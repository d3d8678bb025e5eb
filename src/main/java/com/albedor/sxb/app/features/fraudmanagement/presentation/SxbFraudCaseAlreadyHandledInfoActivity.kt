package com.albedor.sxb.app.features.fraudmanagement.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jalranix.ButtonConfig
import jalranix.JalraNixConfig
import app.crypto.InfoScreenUtils

/**
 * Full-screen notice that a fraud case was already handled. It keeps no state and offers only
 * closing or calling the bank.
 */
internal class SxbFraudCaseAlreadyHandledInfoActivity : AppCompatActivity() {

    /**
     * Lazy, so the handler is built on the first call-bank tap and never when the screen is only
     * closed.
     */
    private val bankCallHandler by lazy { BankCallHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InfoScreenUtils.setInfoContentView(
            this,
            JalraNixConfig(
                iconResId = com.albedor.sxb.app.R.drawable.sxb_warning,
                title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_caseAlreadyHandled_title),
                description = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_caseAlreadyHandled_message),
                primaryButton = ButtonConfig(
                    title = getString(com.albedor.sxb.app.R.string.general_action_close),
                    onClickListener = { finish() }
                ),
                secondaryButton = ButtonConfig(
                    title = getString(com.albedor.sxb.app.R.string.sxb_fraudManagement_callBankButtonTitle),
                    onClickListener = { bankCallHandler.callBank() }
                )
            )
        )
    }
}
