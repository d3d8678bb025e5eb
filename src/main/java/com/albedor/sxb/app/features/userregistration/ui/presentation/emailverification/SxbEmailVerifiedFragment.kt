/*
 * Shows a fixed success screen after the email is validated, built by ScreenFactory from an icon,
 * a title, a description and a continue button that calls onContinueClicked. Back presses go to
 * handleBackPressed while the view exists, and the footer is hidden.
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
import t6.ScreenFactory
import zd.BaseFragment

internal class SxbEmailVerifiedFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }

        footer.visibility = View.GONE

        // Only the generated root is kept, and setUpRootView is applied to it before it is
        // returned.
        return ScreenFactory.create(layoutInflater, ContentConfig(
            R.drawable.sxb_ok,
            getString(R.string.sxb_userRegistration_emailValidatedTitle),
            getString(R.string.sxb_userRegistration_emailValidatedDescription),
            primaryAction = ButtonConfig(getString(R.string.general_action_continue)) {
                onContinueClicked()
            }
        )).root.apply { setUpRootView() }
    }
}
