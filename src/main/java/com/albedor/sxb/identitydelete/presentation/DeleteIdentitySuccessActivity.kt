package com.albedor.sxb.identitydelete.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crypto.InfoScreenUtils
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig as JalraNixConfig
import com.albedor.sxb.identitydelete.R

/**
 * Activity shown after delete identity was successful.
 */
class DeleteIdentitySuccessActivity : AppCompatActivity() {

    companion object {
        /** Extra intent flags the click handlers start this screen with: none. */
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InfoScreenUtils.setInfoContentView(
            activity = this,
            config = JalraNixConfig(
                icon = R.drawable.ic_goodbye,
                title = getString(R.string.sxb_deleteUser_successScreenTitle),
                description = getString(R.string.sxb_deleteUser_successScreenDescription),
                primaryButton = ButtonConfig(getString(R.string.general_action_finish)) {
                    // The Finish button is the only way to close this screen.
                    finish()
                },
            ),
        )
    }

    /**
     * Back presses are swallowed, so this screen cannot be left except through Finish.
     */
    override fun onBackPressed() {
        // we do not allow to go back
    }
}
