/*
 * Shows a confirmation screen for blocking a card and mirrors its view model's progress. onCreate
 * builds the info screen, where a primary button, a cancel button and a close icon each get a
 * CardBlockClickListener with its own index, then starts one coroutine for the view model's state
 * and one for its events. The collectors reach back through the static toggleLoading and the
 * public backNavigationEnabled flag, which is why the binding is assigned before either launch.
 */
package com.albedor.sxb.app.features.cardblockunblock.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events6.CardBlockViewModel
import com.albedor.sxb.app.R
import com.albedor.tpmw.branding.R as BrandingR
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import infoscreen.IconAction
import app.ui.binding4.FragmentBinding
import app.crypto.InfoScreenUtils
import app.events6.CardBlockClickListener
import app.events6.CardBlockLazyArgProvider
import app.events6.CardBlockStateCollector
import infoscreen.setInfoContentViewWithBinding
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SxbCardBlockActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The state collector's call: shows or ends the primary button's progress. */
        @JvmStatic
        fun toggleLoading(activity: SxbCardBlockActivity, isLoading: Boolean) = activity.toggleLoading(isLoading)
    }
    /**
     * The cardId and cardName extras; a missing one fails on first use. The card id is the view
     * model's parameter, the name goes to the success screen.
     */
    @JvmField
    val primaryLazy: Lazy<Any?> = lazy(CardBlockLazyArgProvider(this, 0))
    @JvmField
    val secondaryLazy: Lazy<Any?> = lazy(CardBlockLazyArgProvider(this, 1))
    /**
     * Koin creates the view model on first access, which is the state launch in onCreate; provider
     * index 2 must return a ParametersHolder or the cast throws there.
     */
    val viewModel: CardBlockViewModel by viewModel {
        CardBlockLazyArgProvider(this, 2).invoke() as ParametersHolder
    }
    /**
     * While false, both system back and the toolbar up arrow are ignored, because
     * onSupportNavigateUp routes through onBackPressed.
     */
    @JvmField
    var backNavigationEnabled: Boolean = true

    /**
     * Reads the lateinit binding, so a call before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private fun toggleLoading(isLoading: Boolean) {
        val primaryButton = jalraNixViewBinding.primaryButton
        if (isLoading) {
            primaryButton.showLoading()
        } else {
            primaryButton.resetState()
        }
    }

    override fun onBackPressed() {
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }

    internal lateinit var jalraNixViewBinding: FragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block-card string serves as both the title and the first button's label.
        jalraNixViewBinding = setInfoContentViewWithBinding(
            JalraNixConfig(
                R.drawable.sxb_warning,
                getString(R.string.sxb_general_blockCard),
                getString(R.string.sxb_blockUnblockCard_blockCard_descriptionMessage),
                ButtonConfig(
                    getString(R.string.sxb_general_blockCard),
                    CardBlockClickListener(this, 0)
                ),
                ButtonConfig(
                    getString(R.string.general_action_cancel),
                    CardBlockClickListener(this, 1)
                ),
                IconAction(
                    R.drawable.tpmw_ic_close, CardBlockClickListener(this, 2),
                ),
            )
        )
        InfoScreenUtils.setupScrollElevation(
            jalraNixViewBinding.container,
            jalraNixViewBinding.scrollView,
            resources.getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_8).toFloat(),
            1
        )

        // Launch
        lifecycleScope.launch {
            // The state collector sets the back flag and the button spinner from each state, and
            // opens the success screen once the card is blocked.
            viewModel.state.collect(CardBlockStateCollector(this@SxbCardBlockActivity, 1))
        }
        // A second coroutine is needed because collect suspends until its flow ends or
        // lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            // Effects: the biometric prompt and errors.
            viewModel.events.collect(CardBlockStateCollector(this@SxbCardBlockActivity, 0))
        }
    }

    /**
     * Returns true even when backNavigationEnabled stopped the back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
