/*
 * Assembles the text and image resources for a card credentials screen: the biometric confirmation
 * prompt, a dialog for when local authentication is unavailable, the timer message, the close and
 * retry labels, and an error icon with its message. All of it is held in one public field, which
 * @JvmField exposes to Java as a plain field without a getter.
 */
package com.albedor.sxb.carddetails.presentation

import com.albedor.sxb.carddetails.R
import com.albedor.tpmw.ui.components.util.StringConfig
import app.auth4.CardCredentialsActivityConfig
import app.auth4.CardCredentialsScreen
import app.auth4.LocalAuthenticationNotAvailableDialogConfig
import app.auth4.EnabledLocalAuthentication as LocalAuthenticationStringConfig
import app.ui.timer.TimerConfig

class SxbCardCredentialsActivity : CardCredentialsScreen() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Arguments are positional, and the four dialog strings share one type, so swapping any two
     * would swap the title, message or button labels with no compile error.
     */
    @JvmField val screenState: CardCredentialsActivityConfig = CardCredentialsActivityConfig(
        LocalAuthenticationStringConfig(
            StringConfig(R.string.sxb_general_confirmWithBiometrics),
            LocalAuthenticationNotAvailableDialogConfig(
                StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_title),
                StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_message),
                StringConfig(R.string.general_action_cancel),
                StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_goToSettings)
            )
        ),
        TimerConfig(
            StringConfig(R.string.sxb_showCardCredentials_timerMessage)
        ),
        StringConfig(R.string.general_action_close),
        StringConfig(R.string.general_action_retry),
        R.drawable.tpmw_ic_credential_loading_error,
        StringConfig(R.string.sxb_showCardCredentials_errorMessage)
    )

}
