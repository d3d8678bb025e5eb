/*
 * Shows the details of one card token with two action buttons, redrawn from the view model's
 * viewState flow. onCreateView inflates the binding and builds the StyleHelper, and onViewCreated
 * sets up the bottom button container and starts collecting states. Each state overwrites every
 * field, so the fragment keeps no screen data of its own between emissions. bindButtonState turns
 * each ButtonState into progress, label, visibility and a click listener, and clicks go back to
 * viewModel.onActionClicked with the token action.
 */
package com.albedor.sxb.app.features.tokenization.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.tokenization.domain.model.CardToken
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import databinding.FragmentCardTokenDetailsBinding
import details.SxbCardTokenDetailsFragmentArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.setupBottomButtonContainer
import style.StyleHelper
import ui.metricsOf

class SxbCardTokenDetailsFragment : Fragment() {

    private lateinit var views: FragmentCardTokenDetailsBinding

    private lateinit var styleHelper: StyleHelper

    private val args: SxbCardTokenDetailsFragmentArgs by navArgs()

    private val viewModel: SxbCardTokenDetailsViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        views = FragmentCardTokenDetailsBinding.inflate(layoutInflater, container, false)
        // Built from the inflated view's context so the view's theme applies; it must exist before
        // the first state arrives, since applyButtonStyle reads it.
        styleHelper = StyleHelper.from(views.root.context)

        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBottomButtonContainer(
            metricsOf(requireActivity()),
            null,
            views.bottomButtonContainer,
            views.nestedScrollView
        )

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, stops
        // below that and starts again on return, so updateState never touches a stopped view.
        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(::updateState)
        }
    }

    private fun updateState(state: ScreenState) {
        with(views) {
            // Only the visibility of deviceInfo depends on the wallet type; its text is still set
            // on the next lines.
            deviceInfo.visibility = state.cardToken.walletType.getDeviceInfoIconVisibility()
            dateAddedInfo.text = state.tokenAddingDate
            statusInfo.text = state.cardToken.tokenStatus.toString()
            deviceInfo.text = state.cardToken.walletDeviceName
            walletAndDeviceTypeName.text = state.cardToken.walletName

            // The section and its text always share one visibility, taken from
            // displaySeDeleteInfo.
            additionalInfoSection.visibility = if (state.displaySeDeleteInfo) View.VISIBLE else View.GONE
            additionalInfo.visibility = if (state.displaySeDeleteInfo) View.VISIBLE else View.GONE

            // Both buttons are restyled on every state, before bindButtonState sets their content.
            primaryButton.applyButtonStyle()
            secondaryButton.applyButtonStyle()

            this@SxbCardTokenDetailsFragment.bindButtonState(primaryButton, state.primaryButtonState)
            this@SxbCardTokenDetailsFragment.bindButtonState(secondaryButton, state.secondaryButtonState)
        }
    }

    private fun TpmwProgressButton.applyButtonStyle() {
        styleHelper.btnPrimaryNoMargin.style(ConstraintMaxWidth.Content).applyTo(this)
    }

    /**
     * Only APPLE_PAY and SAMSUNG_PAY show the device info; any other wallet type hides it.
     */
    private fun CardToken.WalletType.getDeviceInfoIconVisibility(): Int {
        return when (this) {
            CardToken.WalletType.APPLE_PAY,
            CardToken.WalletType.SAMSUNG_PAY -> View.VISIBLE
            else -> View.GONE
        }
    }

    internal companion object {

        /**
         * Declared as an extension of the fragment so that code in the companion can reach the
         * private viewModel.
         */
        private fun SxbCardTokenDetailsFragment.bindButtonState(
                button: TpmwProgressButton,
                state: ButtonState
        ) {
            when (state) {
                ButtonState.LoadingButton -> {
                    button.showProgress()
                    button.visibility = View.VISIBLE
                    // The listener is cleared while loading, so taps during progress send no
                    // action.
                    button.setOnClickListener(null)
                }

                is ButtonState.ShowButton -> {
                    button.hideProgress()

                    // The when has no else branch, so adding an AllowedAction value fails
                    // compilation here until it gets a label. BLOCK maps to the suspend text and
                    // UNBLOCK to the activate text.
                    button.setText(
                        when (state.action) {
                            CardToken.AllowedAction.DELETE -> R.string.sxb_tokenization_detailsButtonDeleteCardToken
                            CardToken.AllowedAction.BLOCK -> R.string.sxb_tokenization_detailsButtonSuspendCardToken
                            CardToken.AllowedAction.UNBLOCK -> R.string.sxb_tokenization_detailsButtonActivateCardToken
                        }
                    )
                    button.visibility = View.VISIBLE

                    // The listener captures this state's action and is replaced or cleared by the
                    // next state.
                    button.setOnClickListener { viewModel.onActionClicked(state.action) }
                }

                ButtonState.Invisible -> {
                    // GONE removes the button from the layout, and the cleared listener stops a
                    // stale action from firing.
                    button.visibility = View.GONE
                    button.setOnClickListener(null)
                }
            }
        }
    }
}
