package com.albedor.sxb.app.features.auth.ui

import app.presentation.ConfigProvider
import app.steps.Config
import app.steps.StepExecutorActivity

class SxbAuthStartActivity : StepExecutorActivity(0) {

    /**
     * Created once, on first use by getConfig.
     */
    private val viewModel2: Config by lazy { ConfigProvider.create(this) }

    override fun getConfig(): Config = viewModel2
}
