package com.albedor.sxb.carddetails.presentation

import com.albedor.sxb.carddetails.R
import com.albedor.tpmw.ui.components.util.StringConfig
import app.auth4.CardCredentialsActivityConfig
import app.auth4.CardCredentialsScreen
import app.auth4.LocalAuthenticationNotAvailableDialogConfig
import credentials.LocalAuthenticationStringConfig
import app.ui.timer.TimerConfig

class SxbCardCredentialsActivity : CardCredentialsScreen() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Every screen string is a resource wrapped in StringConfig. When local authentication is
     * unavailable, the dialog offers cancel or a button to go to settings. The error state pairs
     * its own icon and message with close and retry buttons.
     */
    val screenState: CardCredentialsActivityConfig = CardCredentialsActivityConfig(
        localAuthentication = LocalAuthenticationStringConfig(
            promptSubtitle = StringConfig(R.string.sxb_general_confirmWithBiometrics),
            notAvailableDialogConfig = LocalAuthenticationNotAvailableDialogConfig(
                title = StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_title),
                message = StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_message),
                cancelButton = StringConfig(R.string.general_action_cancel),
                positiveButton = StringConfig(R.string.sxb_showCardCredentials_noLocalAuthentication_goToSettings)
            )
        ),
        timerConfig = TimerConfig(
            message = StringConfig(R.string.sxb_showCardCredentials_timerMessage)
        ),
        negativeButtonLabel = StringConfig(R.string.general_action_close),
        positiveButtonLabel = StringConfig(R.string.general_action_retry),
        iconResId = R.drawable.tpmw_ic_credential_loading_error,
        errorMessage = StringConfig(R.string.sxb_showCardCredentials_errorMessage)
    )

}
