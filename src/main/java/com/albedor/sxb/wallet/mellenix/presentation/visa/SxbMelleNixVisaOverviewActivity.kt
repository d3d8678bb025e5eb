/*
 * Overview screen whose behaviour lives in MelleNixVisaOverviewBaseActivity; getOverviewConfig
 * returns a config created once by ScreenFactory(15) and cast on each call.
 */
package com.albedor.sxb.wallet.mellenix.presentation.visa

import app.call.ScreenFactory
import app.enrollment.MelleNixVisaOverviewActivityConfig
import app.enrollment.MelleNixVisaOverviewBaseActivity

class SxbMelleNixVisaOverviewActivity: MelleNixVisaOverviewBaseActivity() {

    private val lazyConfig = lazy(ScreenFactory(15))

    override fun getOverviewConfig(): MelleNixVisaOverviewActivityConfig
        = lazyConfig.value as MelleNixVisaOverviewActivityConfig

    companion object {
        const val defaultCode: Int = 0
    }
}
