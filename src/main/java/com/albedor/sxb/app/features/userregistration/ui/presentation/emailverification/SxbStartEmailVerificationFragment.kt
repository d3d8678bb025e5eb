/*
 * Shows the opening step of email verification, built by ScreenFactory with a proceed button that
 * calls onProceedClicked and a top close icon that calls onCloseClicked. The footer is hidden, and
 * back presses are handled by handleBackPressed for as long as the view lives.
 */
package com.albedor.sxb.app.features.userregistration.ui.presentation.emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.albedor.sxb.app.R
import f5.setUpRootView
import jb.ButtonConfig
import jb.ContentConfig
import jb.IconButtonConfig
import t6.ScreenFactory
import zd.BaseFragment

internal class SxbStartEmailVerificationFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }

        footer.visibility = View.GONE

        return ScreenFactory.create(layoutInflater, ContentConfig(
            R.drawable.sxb_post,
            getString(R.string.sxb_userRegistration_startEmailValidationHeader),
            getString(R.string.sxb_userRegistration_startEmailValidationDescription),
            primaryAction = ButtonConfig(getString(R.string.general_action_proceed)) {
                onProceedClicked()
            },
            topAction = IconButtonConfig(R.drawable.tpmw_ic_close) {
                onCloseClicked()
            }
        )).root.apply { setUpRootView() }
    }
}
