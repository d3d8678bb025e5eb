package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import app.localization2.TpmwBaseLocalization
import app.login.flow.AuthenticationActivityConfig
import app.login.flow.CredentialsLoginConfig
import app.login.flow.InitialLoginUiConfig
import app.login.flow.LoginActivityBase
import app.login.flow.RecurrentLoginConfig
import app.login.flow.ReplacementAuthViewConfig
import app.login.flow.TopIconButtons
import app.login.flow.TopIconButtonsConfig
import app.login.flow.WithReplacement
import app.ui.bottomsheet2.SheetButtonsBinding
import app.util3.toStringConfig
import com.albedor.sxb.app.R
import com.albedor.tpmw.oidc.common.R as TpmwR
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import org.koin.android.ext.android.get
import ui.buttons.TpmwIconButtonConfig

class SxbRendaTixAppUsageActivity : LoginActivityBase() {

    /**
     * Assigned in setupViews. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetContainer: TpmwBottomSheetViewContainer
    private val binding: SheetButtonsBinding by lazy { SheetButtonsBinding.inflate(layoutInflater) }

    private val themeProvider: TpmwBaseLocalization by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TpmwBaseLocalization>()
    }

    /**
     * The close config finishes the activity. Its first call also resolves themeProvider from
     * Koin.
     */
    private fun createCloseButtonConfig() = TpmwIconButtonConfig(
        iconResId = TpmwR.drawable.tpmw_ic_close,
        contentDescription = themeProvider.generalActionClose,
        onClick = { finish() },
    )

    companion object IntentFactory {
        fun intent(context: Context): Intent = Intent(context, SxbRendaTixAppUsageActivity::class.java)
    }

    override fun createScreenFactory(): AuthenticationActivityConfig {
        return AuthenticationActivityConfig(
            initialLoginUiConfig = InitialLoginUiConfig(
                title = StringConfig(text = ""),
                secondaryButton = null,
            ),
            recurrentLoginConfig = RecurrentLoginConfig(
                mainTitle = CredentialsLoginConfig(R.string.oidc_appAccessAuth_initialLoginButton.toStringConfig()),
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
                    showNoReplacement = true,
                ),
            ),
            topIconButtonsConfig = TopIconButtonsConfig(
                leadingIcon =  TopIconButtons(createCloseButtonConfig()),
                trailingIcon =  TopIconButtons(createCloseButtonConfig()),
                betaTag =  TopIconButtons(createCloseButtonConfig())
            ),
            onTransferActivityLaunch = { },
            transferActivityIntent = null,
            title = R.string.oidc_appUsageAuth_title.toStringConfig(),
            description = R.string.oidc_appUsageAuth_description.toStringConfig(),
            errorScreenTitle = R.string.oidc_appAccessAuth_loginFailedTitle.toStringConfig(),
            errorScreenDescription = R.string.oidc_appAccessAuth_loginFailedDescription.toStringConfig(),
            errorScreenAction = null,
        )
    }

    /**
     * The container is stored before setContentView and expanded after it. Each text view becomes
     * visible only when the config supplies its text, and both are supplied here.
     */
    override fun setupViews() {
        bottomSheetContainer = binding.container
        setContentView(bottomSheetContainer)
        bottomSheetContainer.expand()
        screenFactory.title?.let {
            binding.messageView.text = it.text
            binding.messageView.visibility = View.VISIBLE
        }
        screenFactory.description?.let {
            binding.titleView.text = it.text
            binding.titleView.visibility = View.VISIBLE
        }
    }

    /**
     * The base class does not know these two text views, so their accessibility importance is
     * mirrored here after the base has applied its own.
     */
    override fun setAccessibilityImportance(accessibilityImportance: Int) {
        super.setAccessibilityImportance(accessibilityImportance)
        binding.messageView.importantForAccessibility = accessibilityImportance
        binding.titleView.importantForAccessibility = accessibilityImportance
    }

    override fun getHelpButton(): ImageButton = binding.thirdTopButton
    override fun getCancelButton(): ImageButton = binding.firstTopButton
    override fun getLoginButton(): TpmwProgressButton = binding.primaryButton

    override fun getBackButton(): ImageButton = binding.secondTopButton
    override fun getContainer(): FrameLayout = binding.frame
    override fun getSecondaryLoginButton(): TpmwProgressButton = binding.secondaryButton
}
