/*
 * Card PIN screen that overrides no behaviour of its base activity and only supplies a
 * configuration built from string resources and one error drawable.
 */
package com.albedor.sxb.app.features.viewcardpin.presentation

import app.flow4.BiometricAuthEnabledConfig
import app.flow4.CardPinActivityConfig
import app.flow4.CardPinBaseActivity
import app.flow4.LocalAuthNotAvailableDialogConfig
import com.albedor.sxb.app.R
import app.util3.toStringConfig
import app.ui.timer.TimerConfig

public class SxbViewCardPinActivity : CardPinBaseActivity() {

    /**
     * The arguments are positional, so their order must match the CardPinActivityConfig
     * constructor: biometric settings with the no-local-authentication dialog, timer message,
     * close and retry labels, error drawable, error text and PIN content description.
     */
    @JvmField val uiState: CardPinActivityConfig = CardPinActivityConfig(
        BiometricAuthEnabledConfig(
            R.string.sxb_general_confirmWithBiometrics.toStringConfig(),
            LocalAuthNotAvailableDialogConfig(
                R.string.sxb_viewCardPin_noLocalAuthentication_title.toStringConfig(),
                R.string.sxb_viewCardPin_noLocalAuthentication_message.toStringConfig(),
                R.string.general_action_cancel.toStringConfig(),
                R.string.sxb_viewCardPin_noLocalAuthentication_goToSettings.toStringConfig()
            )
        ),
        TimerConfig(R.string.sxb_viewCardPin_timerMessage.toStringConfig()),
        R.string.general_action_close.toStringConfig(),
        R.string.general_action_retry.toStringConfig(),
        R.drawable.tpmw_ic_credential_loading_error,
        R.string.sxb_viewCardPin_errorMessage.toStringConfig(),
        R.string.sxb_viewCardPin_pin_contentDescription.toStringConfig()
    )
}
