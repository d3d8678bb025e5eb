/*
 * Visa enrollment screen that builds its view model from an injected navigator. It starts
 * collecting the view model's events in lifecycleScope once the base onCreate has run.
 */
package com.albedor.sxb.app.features.provisioning.presentation.mellenix

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import visa.BaseClickToPayVisaEnrollmentActivity

internal class SxbMelleNixVisaEnrollmentActivity : BaseClickToPayVisaEnrollmentActivity() {

    private val navigator: MelleNixNavigator by inject()
    /**
     * Lazy, so the view model and its navigator are first created when onCreate launches
     * collection.
     */
    private val viewModel: MelleNixVisaEnrollmentViewModel by lazy {
        MelleNixVisaEnrollmentViewModel(navigator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.collectEvents(this@SxbMelleNixVisaEnrollmentActivity)
        }
    }
}
