/*
 * Shows the logout layout and then follows the logout view model's state. The binding is inflated
 * on first use in onCreate and set as the content view. A coroutine in lifecycleScope then
 * collects LogoutViewModel.state into a StateCollector built with this activity and 1.
 */
package com.albedor.tpmw.core.app.presentation.logout.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.LogoutBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.call.StateCollector
import app.localization2.TpmwBaseLocalization
import app.logout.ViewModelFactory
import app.logout2.LogoutViewModel

class LogoutActivity : AppCompatActivity() {

    @JvmField
    val binding = lazy {
        LogoutBinding.inflate(layoutInflater)
    }
    @JvmField
    val commonStrings = lazy {
        get<TpmwBaseLocalization>()
    }
    /**
     * NONE skips synchronization, so this value must be first read on one thread. Its only read is
     * in the main-thread lifecycleScope coroutine.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, 1))

    @JvmField
    val logger: Logger = LoggerFactory.getLogger(LogoutActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // The collection is not paused while the activity is stopped; it runs until lifecycleScope
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            (viewModelLazy.value as LogoutViewModel).state.collect(StateCollector(this@LogoutActivity, 1))
        }
    }

    companion object {
        @JvmField
        val `$stable` = 0

        @JvmField
        val initialState = 0
    }
}
