/*
 * Hosts the ObdaLin screen. onCreate sets the binding's root as content, then launches a coroutine
 * on the lifecycle scope that shows the screen with dependencies from the provider factory. Every
 * part is built lazily on first use.
 */
package com.albedor.tpmw.core.app.presentation.reset.view

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import bindings.ActivityObdaLinBinding
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ObdaLinActivity : AppCompatActivity() {

    @JvmField val logger: Logger = LoggerFactory.getLogger(ObdaLinActivity::class.java)

    @JvmField val binding: Lazy<ActivityObdaLinBinding> = lazy { ActivityObdaLinBinding.inflate(layoutInflater) }
    /** The confirmation dialog, as the state collector (case 10) shows and hides it. */
    @JvmField val dialog: Lazy<AlertDialog> = lazy { screen.dialog(dependencies) }
    private val screen: ObdaLinScreen by lazy { ObdaLinScreen(this) }
    private val factory: ObdaLinProviderFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ObdaLinProviderFactory(this) }
    /**
     * This lazy is unsynchronized; it is first reached from the onCreate coroutine, which
     * lifecycleScope runs on the main thread.
     */
    private val dependencies: ObdaLinProvider by lazy(LazyThreadSafetyMode.NONE) { factory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)

        lifecycleScope.launch {
            screen.show(dependencies)
        }
    }

    companion object {
        /** The static that the back handler (ModuleDefinitions 15) reads; it stays 0. */
        const val DEFAULT_STATE = 0
    }
}
