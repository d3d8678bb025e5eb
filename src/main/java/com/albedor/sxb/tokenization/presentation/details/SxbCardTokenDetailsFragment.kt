/*
 * Shows one card token: a key/value details list, a device image, an optional learn-more link and
 * one action button. The view model is built from the navigation args cardId and cardToken.
 * onViewCreated binds its actionButtons and viewState streams to the view lifecycle and observes
 * its effects. A learn-more effect opens the JalraNix screen, and Dismiss finishes the host
 * activity. Button clicks send the current ShowText state back to the view model, so the view
 * model decides what each action does.
 */
package com.albedor.sxb.tokenization.presentation.details

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.tokenization.domain.model.CardToken.AllowedAction as CardAction
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.databinding.FragmentCardTokenDetailsBinding
import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivity
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.DisabledAction
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.HiddenAction
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.ShowText
import com.albedor.sxb.tokenization.presentation.success.SxbCardTokenJalraNixFragment
import app.cardtoken.SxbCardTokenDetailsFragmentArgs
import com.albedor.tpmw.branding.R as BrandingR
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import app.ui.divider.DividerDecoration
import coil.ImageLoader
import app.ui.keyvalue.KeyValueAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import scrolling.attachScrollSync

internal class SxbCardTokenDetailsFragment : Fragment() {

    /**
     * Reassigned on every onCreateView, so it always refers to the current view hierarchy.
     */
    private lateinit var views: FragmentCardTokenDetailsBinding

    private lateinit var imageLoader: ImageLoader

    private lateinit var adapter: KeyValueAdapter

    val args: SxbCardTokenDetailsFragmentArgs by navArgs()

    /**
     * Koin creates the view model on first access, and that is when args is read. The fragment
     * must therefore have its navigation arguments by then.
     */
    @JvmField internal val viewModelDelegate = viewModel<CardTokenDetailsViewModel> { parametersOf(args.cardId, args.cardToken) }
    private val viewModel: CardTokenDetailsViewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The cast throws if the fragment is hosted by any other activity.
        val sxbTokenizationActivity = (requireActivity() as SxbTokenizationActivity)
        sxbTokenizationActivity.appBarLayout.visibility = View.VISIBLE
        views = FragmentCardTokenDetailsBinding.inflate(layoutInflater, container, false)
        // A new loader is made for each view hierarchy and used only for the device icon.
        imageLoader = ImageLoader(views.root.context)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Underline the learn more text
        views.cardTokenDetailsLearnMoreText.paintFlags =
            views.cardTokenDetailsLearnMoreText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Link the scroll view with the bottom button container
        attachScrollSync(
            activityBlurWidth = requireContext().resources.getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_8),
            blurColor = null,
            bottomView = views.bottomButtonContainer,
            scrollView = views.nestedScrollView
        )

        // Add divider line
        adapter = KeyValueAdapter()
        views.cardTokenDetailsInfoList.adapter = adapter
        views.cardTokenDetailsInfoList.addItemDecoration(DividerDecoration(requireContext()))

        // Collection of both flows goes through launchAndCollect with viewLifecycleOwner rather
        // than the fragment's own lifetime.
        lifecycleScope.launch {
            with(viewModel) {
                actionButtons.launchAndCollect(viewLifecycleOwner, { views.primaryButton.bindButtonState(it) })

                viewState.launchAndCollect(viewLifecycleOwner) { viewState ->
                    if (!viewState.isLearnMoreEnabled)
                        adjustLearnMorePadding()

                    // Each detail's key and value are resolved to strings, and the whole list is
                    // resubmitted on every state.
                    adapter.submitList(viewState.details.map {
                        KeyValueItem(
                            key = it.key.resolveString(),
                            value = it.value.resolveString()
                        )
                    })

                    views.cardTokenDetailsDeviceIcon.loadImage(
                        url = viewState.url,
                        fallbackIcon = viewState.fallbackIcon,
                        imageLoader = imageLoader,
                    )
                }
                // Dismiss closes the entire activity, not just this screen.
                effect.observe(viewLifecycleOwner) { uiEffect ->
                    when (uiEffect) {
                        is LearnMoreAction -> navigateToJalraNix(
                            icon = uiEffect.icon,
                            title = uiEffect.title,
                            description = uiEffect.description,
                        )
                        Dismiss -> requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Only the bottom padding changes; the left, top and right padding are kept.
     */
    private fun adjustLearnMorePadding() {
        views.cardTokenDetailsInfoText.setPadding(
            views.cardTokenDetailsInfoText.paddingLeft,
            views.cardTokenDetailsInfoText.paddingTop,
            views.cardTokenDetailsInfoText.paddingRight,
            requireContext().resources.getDimensionPixelSize(BrandingR.dimen.tpmw_spacing_8),
        )
        views.cardTokenDetailsLearnMoreText.visibility = View.GONE
    }

    private fun navigateToJalraNix(
        @DrawableRes icon: Int,
        title: String,
        description: String,
    ) {
        // Config takes title, description and icon in that order, with no fourth value.
        val action =
            SxbCardTokenDetailsFragmentDirections.toJalraNixFragmentAction(
                config = SxbCardTokenJalraNixFragment.Config(
                    title,
                    description,
                    icon,
                    null,
                )
            )
        findNavController().navigate(action)
    }

    /**
     * HiddenAction hides the button and removes its listener. DisabledAction keeps it visible in
     * its loading state with clicks removed. ShowText clears that state and labels it by action.
     * For example, ShowText(BLOCK) gets the suspend label, and a click sends that same state to
     * onButtonClicked.
     */
    private fun TpmwProgressButton.bindButtonState(
        state: DetailsButtonState.ButtonState
    ): Unit = when (state) {
        HiddenAction -> {
            visibility = View.GONE
            setOnClickListener(null)
        }

        DisabledAction -> {
            showLoading()
            visibility = View.VISIBLE
            setOnClickListener(null)
        }

        is ShowText -> {
            resetState()
            setText(
                when (state.action) {
                    CardAction.DELETE -> R.string.sxb_tokenization_detailsButtonDeleteCardToken
                    CardAction.BLOCK -> R.string.sxb_tokenization_detailsButtonSuspendCardToken
                    CardAction.UNBLOCK -> R.string.sxb_tokenization_detailsButtonActivateCardToken
                }
            )
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onButtonClicked(state) }
        }
    }
}
