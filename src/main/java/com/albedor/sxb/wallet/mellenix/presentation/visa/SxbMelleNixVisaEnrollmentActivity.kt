/*
 * Enrollment screen whose behaviour lives in EnrollmentActivityBase; getConfig supplies the base
 * class a config created on the first call. After the base onCreate, a coroutine builds a
 * VisaEnrollmentLifecycleStarter for this activity and starts it.
 */
package com.albedor.sxb.wallet.mellenix.presentation.visa

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.mellenix.enrollment2.MelleNixVisaEnrollmentProvider
import app.mellenix.enrollment2.VisaEnrollmentLifecycleStarter
import app.enrollment.EnrollmentActivityBase
import app.enrollment.EnrollmentActivityConfig
import app.channel.CardEventChannel
import jalberex.DependencyProvider
import kotlinx.coroutines.launch

class SxbMelleNixVisaEnrollmentActivity: EnrollmentActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The qualified this is needed because inside launch, this is the CoroutineScope.
        lifecycleScope.launch { VisaEnrollmentLifecycleStarter(this@SxbMelleNixVisaEnrollmentActivity).start() }
    }

    override fun getConfig(): EnrollmentActivityConfig
        = lazyConfig.value as EnrollmentActivityConfig

    private val lazyConfig = lazy(MelleNixVisaEnrollmentProvider(this, 0))

    /**
     * The lambda runs once under a lock; a provider result that is not a CardEventChannel throws
     * ClassCastException there.
     */
    val lazyHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyProvider(this, 27).invoke() as CardEventChannel }

    companion object {
        const val defaultCode: Int = 0
    }
}
