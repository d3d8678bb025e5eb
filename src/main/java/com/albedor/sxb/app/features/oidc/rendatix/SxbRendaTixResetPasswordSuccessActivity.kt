/*
 * Shows the password reset success screen. onCreate fills the layout from a config built by a
 * screen factory. The primary button is created in code and finishes the activity. The close
 * button also finishes the activity, and its description comes from the shared localization.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.work.impl.SerialDecoderUtils
import app.call.ScreenFactory
import app.authentication.RendaTixResetPasswordSuccessConfig
import app.localization2.TpmwBaseLocalization
import app.markers6.WindowInsetsUtil
import app.ui.article.ResetPasswordSuccessBinding
import org.koin.android.ext.android.get
import ui.buttons.TpmwButtonConfig
import ui.buttons.ButtonStyle as TpmwButtonType

class SxbRendaTixResetPasswordSuccessActivity : AppCompatActivity() {

    companion object IntentFactory {
        fun intent(context: Context): Intent = Intent(context, SxbRendaTixResetPasswordSuccessActivity::class.java)
    }

    private val binding by lazy { ResetPasswordSuccessBinding.inflate(layoutInflater) }
    private val themeProvider: TpmwBaseLocalization by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TpmwBaseLocalization>()
    }

    /**
     * Built by the screen factory on first use in onCreate; the cast throws ClassCastException on
     * another type.
     */
    private val contentState by lazy {
        ScreenFactory(21).invoke() as RendaTixResetPasswordSuccessConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            setContentView(root)

            // Pads the whole root under the top inset, unlike the account-locked screen, which
            // pads only its scroll view.
            WindowInsetsUtil.installTopInsetPadding(root)

            image.setImageResource(contentState.logo)

            titleView.text = contentState.title.getText()
            descriptionView.text = contentState.description.getText()

            val continueButton = contentState.continueButton
            // The button is built from the config's title and a finish callback, then added to the
            // frame. A recreated activity inflates a fresh layout, so each instance holds only one
            // such button.
            val primaryButton = SerialDecoderUtils.createConfiguredButton(
                this@SxbRendaTixResetPasswordSuccessActivity,
                TpmwButtonConfig(
                    TpmwButtonType.PRIMARY_BUTTON,
                    continueButton.buttonTitle,
                    { finish() }
                )
            )
            frame.addView(primaryButton)

            val closeIcon = contentState.closeIcon
            // Made visible explicitly, and given a content description because it only shows an
            // icon.
            closeButton.isVisible = true
            closeButton.contentDescription = themeProvider.generalActionClose.getText()
            closeButton.setOnClickListener { finish() }
        }
    }
}
