/*
 * Runs a step executor screen whose dependencies and Config are built lazily on first use. Five
 * DependencyFactory instances, indexed 0 to 4, back synchronized lazies. Indexes 1 to 4 also
 * expose their Lazy holder, whose isInitialized can be checked without creating the value.
 * onCreate starts RegistrationLifecycleLauncher in lifecycleScope, so it is cancelled when the
 * activity is destroyed.
 */
package com.albedor.sxb.cardregistration.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.dispatch3.IndexedProvider
import kotlinx.coroutines.launch
import app.registration3.DependencyFactory
import app.registration3.RegistrationLifecycleLauncher
import app.steps.Config
import app.steps.StepExecutorActivity

class SxbAfterCardRegistrationActivity : StepExecutorActivity(0) {

    val dependency0 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 0))
    @JvmField val lazyDependency1 = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 1))
    val dependency1 by lazyDependency1
    @JvmField val lazyDependency2 = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 2))
    val dependency2 by lazyDependency2
    @JvmField val lazyDependency3 = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 3))
    val dependency3 by lazyDependency3
    @JvmField val lazyDependency4 = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 4))
    val dependency4 by lazyDependency4
    /**
     * Built once through IndexedProvider and cast, which throws ClassCastException if the result
     * is not a Config. getConfig returns this same instance on every call.
     */
    private val stepConfig: Config by lazy { IndexedProvider(this, 15).invoke() as Config }

    override fun getConfig(): Config {
        return stepConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { RegistrationLifecycleLauncher(this@SxbAfterCardRegistrationActivity)() }
    }
}
