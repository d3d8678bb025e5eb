/*
 * Configures the shared login flow for initial and recurrent app access, with a replacement
 * option. createScreenFactory assembles the whole screen description, reading a one-shot flag from
 * activity-private preferences. It also supplies an intent factory for the ask-for-replacement
 * sheet. The base class then calls setupViews and reaches the layout's views through the getter
 * overrides.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.SharedPreferences
import android.widget.FrameLayout
import android.widget.ImageButton
import app.login.flow.AuthenticationActivityConfig
import app.login.flow.WithoutReplacement as CredentialsLoginConfig
import app.login.flow.InitialLoginUiConfig
import app.login.flow.LoginActivityBase
import app.login.flow.RecurrentLoginConfig
import app.login.flow.ReplacementAuthViewConfig
import app.login.flow.SecondaryButton
import app.login.flow.TopIconButtons
import app.login.flow.TopIconButtonsConfig
import app.login.flow.WithReplacement
import app.markers6.WindowInsetsUtil
import app.ui.bottomsheet2.ProgressButtonsBinding
import radio.TpmwClickListener
import app.util3.toStringConfig
import app.di9.UnaryFunction
import app.di.definitions.DispatchFunction
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import ui.buttons.TpmwIconButtonConfig

class SxbRendaTixAppAccessActivity : LoginActivityBase() {

    companion object {
        const val zero = 0
    }

    private val binding: ProgressButtonsBinding by lazy { ProgressButtonsBinding.inflate(layoutInflater) }
    /**
     * Opened with getPreferences, so the file belongs to this activity class alone and is created
     * on first use.
     */
    private val preferencesLazy: SharedPreferences by lazy { getPreferences(Context.MODE_PRIVATE) }

    /**
     * A new config is built for each of the three top button slots; all use the same icon and help
     * text.
     */
    private fun createHelpButtonConfig(): TpmwIconButtonConfig =
        TpmwIconButtonConfig(
            R.drawable.tpmw_ic_help,
            StringConfig(R.string.general_action_help),
            { },
        )

    override fun createScreenFactory(): AuthenticationActivityConfig {
        // Read before the clear below. A missing key reads as false, which leaves the replacement
        // option enabled.
        val alreadyUsed = preferencesLazy.getBoolean("7f43d31b-1485-4865-8661-b2ea03848944", false)
        // Removes every key in this activity's preferences, so the flag counts for one call only.
        // A later call reads false and re-enables the replacement unless something writes the key
        // again. apply updates memory at once and writes to disk in the background.
        preferencesLazy.edit().clear().apply()
        // The replacement flag is the inverse of the stored value: stored true passes false and
        // turns the option off, while stored false or missing passes true.
        return AuthenticationActivityConfig(
            R.drawable.sxb_rendatix_login_background,
            null,
            InitialLoginUiConfig(
                R.string.oidc_biometricsReplacementAuth_startButtonWithCredentials.toStringConfig(),
                SecondaryButton(
                    StringConfig(R.string.sxb_login_registerAction),
                    TpmwClickListener(6),
                ),
            ),
            RecurrentLoginConfig(
                CredentialsLoginConfig(R.string.oidc_appAccessAuth_recurrentLoginTitle.toStringConfig()),
                WithReplacement(
                    R.string.oidc_biometricsReplacementAuth_startButton.toStringConfig(),
                    R.string.oidc_biometricsReplacementAuth_startButtonWithCredentials.toStringConfig(),
                    ReplacementAuthViewConfig(
                        R.string.oidc_biometricsReplacementAuth_title.toStringConfig(),
                        R.string.oidc_biometricsReplacementAuth_notUsableAnymoreTitle.toStringConfig(),
                        R.string.oidc_biometricsReplacementAuth_notUsableAnymoreDescription.toStringConfig(),
                        R.string.oidc_biometricsReplacementAuth_notUsableAnymoreInvalidRefreshTokenTitle.toStringConfig(),
                        R.string.oidc_biometricsReplacementAuth_notUsableAnymoreInvalidRefreshTokenDescription.toStringConfig(),
                    ),
                    !alreadyUsed,
                ),
            ),
            TopIconButtonsConfig(
                TopIconButtons(
                    createHelpButtonConfig(),
                ),
                TopIconButtons(
                    createHelpButtonConfig(),
                ),
                TopIconButtons(
                    createHelpButtonConfig(),
                ),
            ),
            DispatchFunction(27),
            object : UnaryFunction<Context, Any?> {
                // Builds the ask-for-replacement intent from whatever context the base flow passes
                // in.
                override fun invoke(p1: Context): Any? = SxbOidcAskForReplacementActivity.IntentFactory.intent(p1)
            },
            null,
            null,
            R.string.oidc_appAccessAuth_loginFailedTitle.toStringConfig(),
            R.string.oidc_appAccessAuth_loginFailedDescription.toStringConfig(),
            null,
            0,
        )
    }

    /**
     * Sets the content view first so the view lookups below apply to the shown layout. A null
     * image id in the config leaves that view's image as the layout defines it.
     */
    override fun setupViews(): Unit = with(binding) {
        setContentView(rootLayout)

        // Pads the button bar so the top buttons stay below the status bar area.
        WindowInsetsUtil.installTopInsetPadding(buttonBar)

        getScreenFactory().logoImage?.let { headIcon.setImageResource(it.toInt()) }
        getScreenFactory().backgroundImage?.let { toolIcon.setImageResource(it.toInt()) }
    }

    /**
     * The base class wires its buttons through these getters, so each must return a view from the
     * same binding that setupViews made the content view.
     */
    override fun getContentFrame(): FrameLayout = binding.contentFrame
    override fun getCloseButton(): ImageButton = binding.closeButton
    override fun getPrimaryButton(): TpmwProgressButton = binding.primaryButton
    override fun getBackButton(): ImageButton = binding.backButton
    override fun getSecondaryButton(): TpmwProgressButton = binding.secondaryButton
    override fun getHelpButton(): ImageButton = binding.menuButton
}
