/*
 * Hosts a fullscreen failure screen for a user who is already logged in. The screen is built in
 * code and put into a container of the activity's layout before that layout becomes the content.
 * The primary button opens FirstViewActivity to enter payment details, and the secondary button
 * closes the activity. A Koin-provided presenter observes this activity in a coroutine tied to its
 * lifecycle. showContent lets other code reveal the info container and hide the progress bar.
 */
package com.albedor.sxb.app.features.userloggedin.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import databinding.ActivityUserLoggedInBinding
import app.crypto.InfoScreenUtils
import app.markers6.WindowInsetsUtil
import infoscreen.ButtonConfig
import infoscreen.FullscreenInfoConfig
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

internal class SxbUserLoggedInActivity : AppCompatActivity() {

    /**
     * Koin resolves the presenter lazily, on the first read of value inside the launched
     * coroutine.
     */
    private val lazyPresenter = inject<UserLoggedInPresenter>()
    private lateinit var binding: ActivityUserLoggedInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so layout params on the root tag are not applied, and the root
        // is attached only by setContentView.
        val layoutInflater = layoutInflater.inflate(R.layout.activity_user_logged_in, null, false)
        binding = ActivityUserLoggedInBinding.bind(layoutInflater)

        binding.fullInfoViewContainer.addView(
            InfoScreenUtils.InfoScreen(
                context = this,
                config = FullscreenInfoConfig(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.sxb_userLoggedIn_userLoggedInFailedTitle),
                    description = getString(R.string.sxb_userLoggedIn_userLoggedInFailedDescription),
                    primaryButton = ButtonConfig(
                        text = getString(R.string.sxb_userLoggedIn_userLoggedInPrimaryButtonText),
                        onClick = { startTPMW() }
                    ),
                    secondaryButton = ButtonConfig(
                        text = getString(R.string.sxb_userLoggedIn_userLoggedInSecondaryButtonText),
                        onClick = { finish() }
                    )
                )
            ).root
        )

        WindowInsetsUtil.installTopInsetPadding(binding.root)

        setContentView(binding.root)

        lifecycleScope.launch {
            lazyPresenter.value.observe(this@SxbUserLoggedInActivity)
        }
    }

    private fun startTPMW() {
        val intent = FirstViewActivity.newIntent(
            context = this,
            firstViewArguments = FirstViewArguments.EnterPaymentDetails(),
            configuration = FirstViewConfiguration()
        )
        startActivity(intent)
    }


    companion object {
        /**
         * Reads the lateinit binding, so calling it before that activity's onCreate throws.
         */
        fun showContent(activity: SxbUserLoggedInActivity) = with(activity.binding) {
            fullInfoViewContainer.isVisible = true
            progressBar.isVisible = false
        }
    }
}
