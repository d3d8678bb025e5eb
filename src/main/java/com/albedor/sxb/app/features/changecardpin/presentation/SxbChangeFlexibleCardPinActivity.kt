/*
 * Gives the base change-card-PIN screen its PIN screen configuration. A ScreenFactory builds it
 * once, on first access, and every getScreenState call returns that same instance.
 */
package com.albedor.sxb.app.features.changecardpin.presentation

import app.call.ScreenFactory
import app.ui.config.ChangeCardPinBaseActivity
import app.ui.config.PinScreenConfig

class SxbChangeFlexibleCardPinActivity : ChangeCardPinBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: PinScreenConfig by lazy {
        ScreenFactory(3).invoke() as PinScreenConfig
    }

    override fun getScreenState(): PinScreenConfig = viewModel
}
