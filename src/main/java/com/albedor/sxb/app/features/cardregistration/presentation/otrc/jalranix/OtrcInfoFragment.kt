/*
 * A success info screen that forwards both its continue button and the system back press to
 * OtrcInfoViewModel. The fragment itself never navigates. Once the view exists, it collects the
 * view model's effects and hands them to this fragment as the event consumer, so any resulting
 * screen change comes from those effects.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.otrc.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import backpress.addBackPressedCallback
import com.albedor.sxb.app.R
import infoscreen.InfoAction
import infoscreen.InfoScreen
import insets.applyWindowInsets
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import screens.ScreenFactory

class OtrcInfoFragment : Fragment() {

    /**
     * Resolved through Koin, lazily, on first access.
     */
    private val viewModel: OtrcInfoViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press calls onBackClick instead of the default back handling. This fragment is the
        // owner passed with the callback.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) {
            viewModel.onBackClick()
        }
        return ScreenFactory.create(
            context = requireContext(),
            screen = InfoScreen(
                drawableRes = R.drawable.sxb_ok,
                title = getString(R.string.sxb_cardRegistration_enterOtrcSuccessTitle),
                description = getString(R.string.sxb_cardRegistration_enterOtrcSuccessDescription),
                primary = InfoAction(
                    text = getString(R.string.general_action_continue),
                    clickListener = { viewModel.onContinueClick() }
                )
            )
        ).root.apply { applyWindowInsets(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launched in the fragment's lifecycleScope, not the view's, so collection runs until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.effects.collectToEventConsumer(this@OtrcInfoFragment)
        }
    }
}
