/*
 * Success screen whose behaviour lives in MelleNixSuccessBaseActivity; it adds only a synchronized
 * lazy view model and a public Lazy binding created on first read.
 */
package com.albedor.sxb.wallet.mellenix.presentation.common

import mellenix.success.SuccessScreenProvider
import mellenix.success2.MelleNixSuccessBaseActivity
import jalberex.DependencyProvider

class SxbMelleNixSuccessActivity: MelleNixSuccessBaseActivity() {

    private val lazyViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 26))
    @JvmField val binding = lazy(SuccessScreenProvider(this, 0))

    companion object {
        const val defaultCode: Int = 0
    }
}
