package com.albedor.sxb.app.features.changecardpin.presentation

import app.ui.config.ChangeCardPinBaseActivity
import app.ui.config.PinScreenConfig

class SxbChangeFlexibleCardPinActivity : ChangeCardPinBaseActivity() {

    /**
     * Built on first access, so the flexible-card config is created once per activity instance.
     */
    override val viewModel: PinScreenConfig by lazy {
        ChangeCardPinScreenConfigFactory.createFlexibleCardConfig()
    }
}
