/*
 * Configures the shared SMS receiving screen with a warning icon, texts and two actions that both
 * finish the activity. It also supplies the function that turns a received message into its code.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import app.rendatix.sms.ReceiveSmsAction
import app.rendatix.sms.ReceiveSmsBaseActivity
import app.rendatix.sms.ReceiveSmsConfig
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SxbRendaTixReceiveSmsActivity : ReceiveSmsBaseActivity() {

    companion object {
        const val zero = 0
    }

    private val logger: Logger = LoggerFactory.getLogger(SxbRendaTixReceiveSmsActivity::class.java)

    /**
     * Built during construction, and the decoder reference is bound to this instance. The decoder
     * keeps every digit in order, so "Code: 482 913" gives "482913", and a text with no digits
     * gives an empty string.
     */
    @JvmField val config = ReceiveSmsConfig(
        R.drawable.sxb_warning,
        StringConfig(R.string.oidc_rendaTix_phishingWarningTitle),
        StringConfig(R.string.oidc_rendaTix_phishingWarningDescription),
        ReceiveSmsAction(StringConfig(R.string.general_action_help)) { finish() },
        ReceiveSmsAction(StringConfig(R.string.general_action_close)) { finish() },
        ::decodeSmsOtp,
    )

    // Extracts the one-time password from the received SMS text.
    private fun decodeSmsOtp(message: String): String = message.filter { it.isDigit() }
}
