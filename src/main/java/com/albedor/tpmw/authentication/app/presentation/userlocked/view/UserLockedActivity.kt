/*
 * Shows a user-locked screen. onCreate inflates the binding and pads the close button for the top
 * inset. It then calls launch() on the LogoutViewModel and fills the title, message and help
 * button texts. The help and close buttons both get a UserLockedClickListener with this activity,
 * using 0 and 1 respectively. The close button's content description comes from the injected
 * localization.
 */
package com.albedor.tpmw.authentication.app.presentation.userlocked.view

import app.logout2.LogoutViewModel
import app.userlocked.UserLockedClickListener
import app.localization2.TpmwBaseLocalization
import insets.installTopInsetPadding
import com.albedor.tpmw.authentication.app.R
import app.login.ui.UserLockedBinding as ActivityUserLockedBinding
import strings.string
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import security.preventCapturingScreen

internal class UserLockedActivity : AppCompatActivity() {

    companion object {
        /** Extra intent flags the error handlers start this screen with: none. */
        const val NONE = 0
    }

    private val binding by lazy { ActivityUserLockedBinding.inflate(layoutInflater) }
    private val localization: TpmwBaseLocalization by inject()
    /**
     * This is resolved through Koin's viewModel delegate, so it is kept across configuration
     * changes while the activity is recreated.
     */
    private val viewModel: LogoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.closeButton.installTopInsetPadding()

        // launch() runs on every onCreate, including after recreation, even though the same view
        // model instance may be reused.
        viewModel.launch()

        preventCapturingScreen { this }

        binding.secondaryText.text = string(R.string.auth_userLocked_title)
        binding.primaryText.text = string(R.string.auth_userLocked_message)
        binding.progressButton.text = string(R.string.auth_userLocked_requestHelpAction)
        binding.progressButton.setOnClickListener(UserLockedClickListener(this, 0))
        binding.closeButton.setOnClickListener(UserLockedClickListener(this, 1))
        // The close button uses the same localized close text as the other screens here.
        binding.closeButton.contentDescription = localization.closeActionTextResId.toUninitialized()
    }
}
