package com.albedor.sxb.tokenization.presentation.success

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.albedor.sxb.app.R
import extensions.padding
import infomodel.IconAction
import infomodel.ScreenAction
import infomodel.ScreenModel
import infoview.FullScreenInfoView
import kotlinx.parcelize.Parcelize

internal class SxbCardTokenJalraNixFragment : Fragment() {

    private val viewModel: ApplicationState by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Screen content comes entirely from the Config passed through navigation arguments.
        val screenModel = ScreenModel(
            iconId = viewModel.config.logoId,
            title = viewModel.config.title,
            description = viewModel.config.description,
            mainAction = ScreenAction(getString(R.string.general_action_back)) {
                // Back removes only this screen and returns to the previous back-stack entry.
                parentFragmentManager.popBackStack()
            },
            topAction = IconAction(
                id = R.drawable.tpmw_ic_close,
                listener = {
                    activity?.finish()
                }
            ),
            errorCode = viewModel.config.errorIdentifier ?: ""
        )

        return FullScreenInfoView.createView(requireContext(), screenModel).root.apply {
            padding()
        }
    }

    /**
     * Parcelable so it can travel inside navigation arguments.
     */
    @Parcelize
    data class Config(
        val logoId: Int,
        val title: String,
        val description: String,
        val errorIdentifier: String?,
    ) : Parcelable
}
