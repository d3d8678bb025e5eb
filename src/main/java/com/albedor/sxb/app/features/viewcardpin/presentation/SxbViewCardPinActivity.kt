package com.albedor.sxb.app.features.viewcardpin.presentation

import app.flow4.BiometricAuthEnabledConfig
import app.flow4.CardPinActivityConfig
import app.flow4.CardPinBaseActivity
import app.flow4.LocalAuthNotAvailableDialogConfig
import com.albedor.sxb.app.R
import text.toStringConfig
import app.ui.timer.TimerConfig

public class SxbViewCardPinActivity : CardPinBaseActivity() {

    /**
     * Built at construction, before onCreate. Text therefore goes in as toStringConfig() values
     * rather than getString() results, which would need an attached Context.
     */
    override val uiState: CardPinActivityConfig = CardPinActivityConfig(
        biometricAuthConfig = BiometricAuthEnabledConfig(
            biometricPromptTitle = R.string.sxb_general_confirmWithBiometrics.toStringConfig(),
            localAuthNotAvailableDialogConfig = LocalAuthNotAvailableDialogConfig(
                title = R.string.sxb_viewCardPin_noLocalAuthentication_title.toStringConfig(),
                message = R.string.sxb_viewCardPin_noLocalAuthentication_message.toStringConfig(),
                cancelButtonText = R.string.general_action_cancel.toStringConfig(),
                acceptButtonText = R.string.sxb_viewCardPin_noLocalAuthentication_goToSettings.toStringConfig()
            )
        ),
        timerConfig = TimerConfig(R.string.sxb_viewCardPin_timerMessage.toStringConfig()),
        closeButtonText = R.string.general_action_close.toStringConfig(),
        retryButtonText = R.string.general_action_retry.toStringConfig(),
        errorIcon = R.drawable.tpmw_ic_credential_loading_error,
        errorText = R.string.sxb_viewCardPin_errorMessage.toStringConfig(),
        cardPinContentDescription = R.string.sxb_viewCardPin_pin_contentDescription.toStringConfig()
    )
}
