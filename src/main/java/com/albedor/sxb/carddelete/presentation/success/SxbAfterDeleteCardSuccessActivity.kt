/*
 * Step executor activity whose Config is made by a SwitchingSupplier call on the first getConfig
 * and then reused. The presenter and navigator are injected lazily.
 */
package com.albedor.sxb.carddelete.presentation.success

import org.koin.android.ext.android.inject
import app.coroutine.IntentProvider as Navigator
import app.di.definitions.SwitchingSupplier
import app.intent.IntentFactory as Presenter
import app.steps.Config
import app.steps.StepExecutorActivity

public class SxbAfterDeleteCardSuccessActivity : StepExecutorActivity(0) {
    @JvmField val presenter: Lazy<Presenter> = inject()
    @JvmField val navigator: Lazy<Navigator> = inject()
    private val screenState: Config by lazy { SwitchingSupplier(this, 24).invoke() as Config }
    override fun getConfig(): Config = screenState
}
