package com.albedor.sxb.app.features.auth.ui

import presentation.DependencyProvider
import app.steps.Config
import app.steps.StepExecutorActivity

class SxbAuthStartActivity : StepExecutorActivity(0) {

    /**
     * Created once, on first use by getConfig.
     */
    private val viewModel2: Config by lazy { DependencyProvider(this, 4).invoke() as Config }

    override fun getConfig(): Config = viewModel2

    companion object {
        /** The result the screen ends with unless it sets another; Java reads it as a static. */
        const val defaultResult = android.app.Activity.RESULT_CANCELED
    }
}
