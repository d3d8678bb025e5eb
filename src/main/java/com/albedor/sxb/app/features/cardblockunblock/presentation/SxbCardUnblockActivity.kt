package com.albedor.sxb.app.features.cardblockunblock.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events6.CardUnblockViewModel
import com.albedor.sxb.app.R
import com.albedor.tpmw.branding.R as BrandingR
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import infoscreen.IconAction
import app.ui.binding4.FragmentBinding
import app.crypto.InfoScreenUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Confirmation screen. The primary button unblocks the card, while cancel and the close icon
 * finish without unblocking.
 */
internal class SxbCardUnblockActivity : AppCompatActivity() {

    /**
     * Null when the extra is absent. The cardId and cardName extras are passed to the view model
     * in that order.
     */
    private val primaryLazyArgProvider by lazy { intent.getStringExtra("cardId") }

    private val secondaryLazyArgProvider by lazy { intent.getStringExtra("cardName") }

    private val viewModel: CardUnblockViewModel by viewModel {
        parametersOf(primaryLazyArgProvider, secondaryLazyArgProvider)
    }

    private fun toggleLoading(isLoading: Boolean) {
        val primaryButton = jalraNixViewBinding.primaryButton
        if (isLoading) {
            primaryButton.showLoading()
        } else {
            primaryButton.hideLoading()
        }
    }

    /**
     * False while a request is loading, so back presses are ignored until it ends.
     */
    private var backNavigationEnabled: Boolean = true

    override fun onBackPressed() {
        if (backNavigationEnabled) {
            super.onBackPressed()
        }
    }

    /**
     * Assigned in onCreate before any collector starts, so toggleLoading never sees it
     * uninitialized.
     */
    internal lateinit var jalraNixViewBinding: FragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jalraNixViewBinding = InfoScreenUtils.setInfoContentViewWithBinding(
            this, JalraNixConfig(
                icon = R.drawable.sxb_warning,
                title = getString(R.string.sxb_general_unblockCard),
                description = getString(R.string.sxb_blockUnblockCard_unblockCard_descriptionMessage),
                primaryButton = ButtonConfig(
                    getString(R.string.sxb_general_unblockCard),
                    { viewModel.unblockCard() }
                ),
                secondaryButton = ButtonConfig(
                    getString(R.string.general_action_cancel),
                    { finish() }
                ),
                closeAction = IconAction(
                    R.drawable.tpmw_ic_close, { finish() }
                ),
            )
        )
        InfoScreenUtils.setupScrollElevation(
            jalraNixViewBinding.buttonsContainer,
            jalraNixViewBinding.scrollView,
            resources.getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_8).toFloat(),
            1
        )

        // Launch
        lifecycleScope.launch {
            // The back flag is updated before the button spinner, so both always follow the same
            // loading value.
            viewModel.isLoading.collect { isLoading ->
                backNavigationEnabled = !isLoading
                toggleLoading(isLoading)
            }
        }
        lifecycleScope.launch {
            // Any event finishes the activity, whatever its content.
            viewModel.events.collect { finish() }
        }
    }

    /**
     * Up goes through onBackPressed, so it is also ignored while loading.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
