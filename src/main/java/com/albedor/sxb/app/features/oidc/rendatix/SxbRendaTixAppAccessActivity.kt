package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.SharedPreferences
import android.widget.FrameLayout
import android.widget.ImageButton
import app.login.flow.AuthenticationActivityConfig
import app.login.flow.CredentialsLoginConfig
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
     * This preferences file is private to this activity class, and the clear below wipes every key
     * in it.
     */
    private val preferencesLazy: SharedPreferences by lazy { getPreferences(Context.MODE_PRIVATE) }

    /**
     * Each call builds a new config, so the three top slots below do not share one instance.
     */
    private fun createHelpButtonConfig(): TpmwIconButtonConfig =
        TpmwIconButtonConfig(
            iconResId = R.drawable.tpmw_ic_help,
            contentDescription = StringConfig(R.string.general_action_help),
            onClick = { },
        )

    override fun createScreenFactory(): AuthenticationActivityConfig {
        // The flag is read before the file is cleared. A value written earlier therefore affects
        // only the next screen build, and showNoReplacement stays true unless the flag was set.
        val alreadyUsed = preferencesLazy.getBoolean("7f43d31b-1485-4865-8661-b2ea03848944", false)
        preferencesLazy.edit().clear().apply()
        return AuthenticationActivityConfig(
            backgroundImage = null,
            logoImage = R.drawable.sxb_rendatix_login_background,
            initialLoginUiConfig = InitialLoginUiConfig(
                title = R.string.oidc_biometricsReplacementAuth_startButtonWithCredentials.toStringConfig(),
                secondaryButton = SecondaryButton(
                    title = StringConfig(R.string.sxb_login_registerAction),
                    onClick = TpmwClickListener {
                    },
                ),
            ),
            recurrentLoginConfig = RecurrentLoginConfig(
                mainTitle = CredentialsLoginConfig(R.string.oidc_appAccessAuth_recurrentLoginTitle.toStringConfig()),
                biometricsConfig = WithReplacement(
                    buttonText = R.string.oidc_biometricsReplacementAuth_startButton.toStringConfig(),
                    credentialsButtonText = R.string.oidc_biometricsReplacementAuth_startButtonWithCredentials.toStringConfig(),
                    replacementAuthViewConfig = ReplacementAuthViewConfig(
                        title = R.string.oidc_biometricsReplacementAuth_title.toStringConfig(),
                        notUsableAnymoreTitle = R.string.oidc_biometricsReplacementAuth_notUsableAnymoreTitle.toStringConfig(),
                        notUsableAnymoreDescription = R.string.oidc_biometricsReplacementAuth_notUsableAnymoreDescription.toStringConfig(),
                        notUsableAnymoreInvalidRefreshTokenTitle = R.string.oidc_biometricsReplacementAuth_notUsableAnymoreInvalidRefreshTokenTitle.toStringConfig(),
                        notUsableAnymoreInvalidRefreshTokenDescription = R.string.oidc_biometricsReplacementAuth_notUsableAnymoreInvalidRefreshTokenDescription.toStringConfig(),
                    ),
                    showNoReplacement = !alreadyUsed,
                ),
            ),
            topIconButtonsConfig = TopIconButtonsConfig(
                leadingIcon = TopIconButtons(
                    buttonConfig = createHelpButtonConfig(),
                ),
                trailingIcon = TopIconButtons(
                    buttonConfig = createHelpButtonConfig(),
                ),
                betaTag = TopIconButtons(
                    buttonConfig = createHelpButtonConfig(),
                ),
            ),
            onTransferActivityLaunch = { },
            transferActivityIntent = SxbOidcAskForReplacementActivity.IntentFactory::intent,
            errorScreenTitle = R.string.oidc_appAccessAuth_loginFailedTitle.toStringConfig(),
            errorScreenDescription = R.string.oidc_appAccessAuth_loginFailedDescription.toStringConfig(),
            errorScreenAction = null,
        )
    }

    override fun setupViews() = with(binding) {
        setContentView(rootLayout)

        WindowInsetsUtil.installTopInsetPadding(buttonBar)

        // logoImage is shown in trailingIcon. backgroundImage is null here, so leadingIcon keeps
        // whatever its layout defines.
        screenFactory.logoImage?.let { trailingIcon.setImageResource(it.toInt()) }
        screenFactory.backgroundImage?.let { leadingIcon.setImageResource(it.toInt()) }
    }

    /**
     * These getters map the base class's roles onto this layout's views: cancel, back and help use
     * the first, second and third top buttons.
     */
    override fun getContainer(): FrameLayout = binding.frame
    override fun getCancelButton(): ImageButton = binding.firstTopButton
    override fun getLoginButton(): TpmwProgressButton = binding.primaryButton
    override fun getBackButton(): ImageButton = binding.secondTopButton
    override fun getSecondaryLoginButton(): TpmwProgressButton = binding.secondaryButton
    override fun getHelpButton(): ImageButton = binding.thirdTopButton
}
