/*
 * Shows a blocking dialog telling the user the device is rooted. The dialog has a single close-app
 * button, whose listener is a CallbackAdapter built with this activity and 3. After the dialog is
 * handed to showJalraNix, the activity registers an observer through ActivityUtils.observe with
 * SwitchLambda(this, 23).
 */
package com.albedor.tpmw.core.app.presentation.launch.root.view

import app.mellenix.enrollment2.SwitchLambda
import android.os.Bundle
import app.tordanix.ui.CallbackAdapter
import com.albedor.tpmw.core.app.presentation.R.string
import jalranix.JalraNixActivity
import info.ButtonBuilder
import info.DialogBuilder
import app.localization2.TpmwBaseLocalization
import ui.ActivityUtils

/**
 * Launch step screen informing the user that the device is rooted.
 */
class RootCheckLaunchStepActivity : JalraNixActivity() {

    /**
     * Lazy, so the localization object is first created when onCreate builds the button label.
     */
    private val viewModel: TpmwBaseLocalization by lazy {
        TpmwBaseLocalization(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showJalraNix(
            DialogBuilder.create().apply {
                title = ActivityUtils.getText(string.core_launch_deviceRootedTitle).value
                message = ActivityUtils.getText(string.core_launch_deviceRootedMessage).value
                button = ButtonBuilder.create().apply {
                    text = viewModel.generalActionCloseApp.getText()
                    listener = CallbackAdapter(this@RootCheckLaunchStepActivity, 3)
                }.build()
            }.build(),
        )
        // Registered after the dialog is shown, so observation starts only once the dialog is in
        // place.
        ActivityUtils.observe(this, SwitchLambda(this, 23))
    }

    companion object {
        @JvmField
        val initialState: Int = 0

        /** The same start value, as the close button's listener reads it. */
        @JvmField
        val stable: Int = initialState
    }
}
