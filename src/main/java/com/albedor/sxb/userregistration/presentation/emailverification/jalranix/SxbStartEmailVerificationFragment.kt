/*
 * Shows the full-screen prompt that starts e-mail verification. The navigation arguments carry the
 * authentication and restart URLs. Proceed passes both unchanged to ToEmailVerificationAction
 * through the registration navigation's controller, and the close icon finishes the activity,
 * which leaves the flow. Back goes to handleUserRegistrationBackPress, and the host's container
 * and app bar are hidden so the info screen fills the window.
 */
package com.albedor.sxb.userregistration.presentation.emailverification.jalranix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import app.crypto.InfoScreenUtils
import app.emailverification.StartEmailVerificationArgs
import app.emailverification.ToEmailVerificationAction
import app.markers6.WindowInsetsUtil
import com.albedor.sxb.userregistration.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import infoscreen.IconAction
import ui.userregistration.UserRegistrationFragment

class SxbStartEmailVerificationFragment : UserRegistrationFragment() {
    /**
     * Read lazily on first access, which happens inside the Proceed click, so missing arguments
     * only throw when the user proceeds.
     */
    private val args: StartEmailVerificationArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callback is bound to the view lifecycle owner, so it counts only while this view is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleUserRegistrationBackPress()
        }

        containerLayout.visibility = View.GONE
        appBarLayout.visibility = View.GONE

        val info = FullscreenInfoConfig(
            icon = R.drawable.sxb_post,
            title = getString(R.string.sxb_userRegistration_startEmailValidationHeader),
            description = getString(R.string.sxb_userRegistration_startEmailValidationDescription),
            primaryButton = ButtonConfig(
                text = getString(R.string.general_action_proceed),
                onClick = { proceedWithEmailVerification(args) },
            ),
            closeAction = IconAction(
                icon = R.drawable.tpmw_ic_close,
                onClick = { requireActivity().finish() },
            ),
        )

        return InfoScreenUtils.bindView(layoutInflater, info).root.apply { WindowInsetsUtil.installTopInsetPadding(this) }
    }

    /** Goes on to the code entry of the email verification with both URLs of the arguments. */
    private fun proceedWithEmailVerification(args: StartEmailVerificationArgs) {
        // navigate throws if the current destination defines no such action, so this only works
        // while this screen is the current destination.
        navigation.navController.navigate(ToEmailVerificationAction(args.authenticationUrl, args.restartAuthenticationUrl))
    }
}
