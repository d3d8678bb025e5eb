/*
 * Mastercard enrollment screen that builds its view model from an injected navigator and tracker.
 * After the base onCreate has run, it collects the view model's events in lifecycleScope.
 */
package com.albedor.sxb.app.features.provisioning.presentation.mellenix

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import mastercard.BaseClickToPayMastercardEnrollmentActivity
import mastercard.ClickToPayMastercardEnrollmentViewModel

import org.koin.android.ext.android.inject

internal class SxbMelleNixMastercardEnrollmentActivity : BaseClickToPayMastercardEnrollmentActivity() {

    private val navigator: MelleNixNavigator by inject()
    private val tracker: MelleNixTracker by inject()

    /**
     * Created lazily on first access, so the injected navigator and tracker are resolved only at
     * that point.
     */
    override val viewModel: ClickToPayMastercardEnrollmentViewModel by lazy {
        ClickToPayMastercardEnrollmentViewModel(navigator, tracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.collectEvents(this@SxbMelleNixMastercardEnrollmentActivity)
        }
    }

    companion object
}
