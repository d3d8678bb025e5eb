package com.albedor.sxb.app

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.main.ScrollCallback
import app.steps.Config
import app.steps.StepExecutorActivity
import kotlinx.coroutines.launch

class MainActivity : StepExecutorActivity(0) {

    private val presenter: Presenter by lazy { MainActivityPresenter(this) }
    /**
     * Each callback wraps the one before it, so reading dependency8 builds all nine in order, from
     * 0 up to 8. SYNCHRONIZED keeps each link to one instance per activity.
     */
    private val dependency0 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback0(this) }
    private val dependency1 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback1(dependency0 as ScrollCallback, this) }
    private val dependency2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback2(dependency1 as ScrollCallback, this) }
    private val dependency3 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback3(dependency2 as ScrollCallback, this) }
    private val dependency4 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback4(dependency3 as ScrollCallback, this) }
    private val dependency5 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback5(dependency4 as ScrollCallback, this) }
    private val dependency6 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback6(dependency5 as ScrollCallback, this) }
    private val dependency7 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback7(dependency6 as ScrollCallback, this) }
    private val dependency8 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainActivityScrollCallback8(dependency7 as ScrollCallback, this) }

    /**
     * The cast throws ClassCastException if the presenter is not also a Config.
     */
    override fun getConfig(): Config = presenter as Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The step runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            executeStep(
                StartCardRegistrationStep(dependency8 as ScrollCallback, dependency8 as ScrollCallback, this@MainActivity),
                screenConfig = (dependency8 as ScrollCallback).screenConfig,
            )
        }
    }
}
