/*
 * Reads SxbCardTokenJalraNixFragment's info page config back out of its argument bundle, and fails
 * at once when the "config" entry is absent.
 */
package com.albedor.sxb.tokenization.presentation.success

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [SxbCardTokenJalraNixFragment]: the info page it shows, under "config"
 * (as SxbCardTokenDetailsFragmentDirections puts it).
 */
internal class ApplicationState(val config: SxbCardTokenJalraNixFragment.Config) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationState {
            // Config's class must be loadable through the bundle's class loader before the parcel
            // can be read back.
            bundle.classLoader = ApplicationState::class.java.classLoader
            // A missing entry yields null, which throws here rather than building arguments
            // without a config.
            val config = BundleCompat.getParcelable(bundle, "config", SxbCardTokenJalraNixFragment.Config::class.java)
                ?: throw IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue")
            return ApplicationState(config)
        }
    }
}
