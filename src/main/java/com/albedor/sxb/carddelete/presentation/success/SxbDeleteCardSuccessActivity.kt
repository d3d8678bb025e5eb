/*
 * Full-screen card removal success info with an icon, title, description and a single OK button.
 * The button's click goes to a DispatchingClickListener bound to this activity.
 */
package com.albedor.sxb.carddelete.presentation.success

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albedor.sxb.carddelete.R
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import app.crypto.setInfoContentView
import app.input.DispatchingClickListener

public class SxbDeleteCardSuccessActivity : AppCompatActivity() {
    /**
     * Back is swallowed, so the OK button, which hands on to the steps after a deletion, is the only exit.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The config is built in onCreate because getString needs the activity's resources, which
        // are not available while the activity is being constructed.
        setInfoContentView(
            FullscreenInfoConfig(
                icon = R.drawable.ic_success_check,
                title = getString(R.string.sxb_removeCard_successScreenTitle),
                description = getString(R.string.sxb_removeCard_successScreenDescription),
                primaryButton =
                ButtonConfig(
                    text = getString(R.string.general_action_ok),
                    onClick = DispatchingClickListener(this, 23)
                )
            )
        )
    }

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0
    }
}
