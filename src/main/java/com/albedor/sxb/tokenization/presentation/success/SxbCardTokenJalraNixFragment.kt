/*
 * Shows a fullscreen info screen whose icon, title, description and error identifier come from the
 * config carried in the navigation arguments. The back button pops the parent fragment manager's
 * back stack. The close icon finishes the whole hosting activity.
 */
package com.albedor.sxb.tokenization.presentation.success

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.crypto.InfoScreenUtils
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.app.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import kotlinx.parcelize.Parcelize

internal class SxbCardTokenJalraNixFragment : Fragment() {

    private val viewModel: ApplicationState by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val screenModel = FullscreenInfoConfig(
            icon = viewModel.config.logoId,
            title = viewModel.config.title,
            description = viewModel.config.description,
            primaryButton = ButtonConfig(getString(R.string.general_action_back)) {
                parentFragmentManager.popBackStack()
            },
            closeAction = IconAction(R.drawable.tpmw_ic_close) {
                activity?.finish()
            },
            errorIdentifier = viewModel.config.errorIdentifier ?: ""
        )

        // The returned root gets top inset padding before the fragment hands it over as its view.
        return InfoScreenUtils.InfoScreen(requireContext(), screenModel).root.also(WindowInsetsUtil::installTopInsetPadding)
    }

    /**
     * Parcelable so it can travel inside the navigation arguments bundle, and errorIdentifier may
     * be null.
     */
    @Parcelize
    data class Config(
        val title: String,
        val description: String,
        val logoId: Int,
        val errorIdentifier: String?,
    ) : Parcelable
}
