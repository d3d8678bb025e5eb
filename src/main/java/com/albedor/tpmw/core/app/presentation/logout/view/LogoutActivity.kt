package com.albedor.tpmw.core.app.presentation.logout.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import databinding.LogoutBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LogoutActivity : AppCompatActivity() {

    private val binding by lazy {
        LogoutBinding.inflate(layoutInflater)
    }
    /**
     * Resolved from Koin on first access.
     */
    private val sessionState: SessionState by lazy {
        get()
    }
    /**
     * NONE uses no locking, so the first access must come from a single thread.
     */
    private val logoutState: LogoutState by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val logger: Logger = LoggerFactory.getLogger(LogoutActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs in lifecycleScope, which is cancelled when the activity is destroyed, so the
        // coroutine does not outlive this activity.
        lifecycleScope.launch {
            sessionState.performLogout(this@LogoutActivity)
        }
    }
}
