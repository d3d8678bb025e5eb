/*
 * Configures the shared login flow as an expanded bottom sheet that asks the user to authenticate
 * before using the app. Replacement login is always enabled here. Every top button closes the
 * sheet, and the config carries a title and description for setupViews to show. The base class
 * calls setupViews, adjusts accessibility through setAccessibilityImportance and reaches the
 * buttons through the getter overrides.
 */
package com.albedor.sxb.app.features.oidc.rendatix

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import app.localization2.TpmwBaseLocalization
import app.login.flow.AuthenticationActivityConfig
import app.login.flow.WithoutReplacement as CredentialsLoginConfig
import app.login.flow.InitialLoginUiConfig
import app.login.flow.LoginActivityBase
import app.login.flow.RecurrentLoginConfig
import app.login.flow.ReplacementAuthViewConfig
import app.login.flow.TopIconButtons
import app.login.flow.TopIconButtonsConfig
import app.login.flow.WithReplacement
import app.ui.bottomsheet2.SheetButtonsBinding
import app.util3.toStringConfig
import app.di.definitions.DispatchFunction
import com.albedor.sxb.app.R
import com.albedor.tpmw.oidc.common.R as TpmwR
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import org.koin.android.ext.android.get
import ui.buttons.TpmwIconButtonConfig

class SxbRendaTixAppUsageActivity : LoginActivityBase() {

    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetContainer: TpmwBottomSheetViewContainer
    private val binding: SheetButtonsBinding by lazy { SheetButtonsBinding.inflate(layoutInflater) }

    /**
     * Resolved from Koin the first time a close button config is built.
     */
    private val themeProvider: TpmwBaseLocalization by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TpmwBaseLocalization>()
    }

    /**
     * The text comes from the shared localization, and the click finishes the activity; all three
     * top slots get a fresh copy.
     */
    private fun createCloseButtonConfig() = TpmwIconButtonConfig(
        TpmwR.drawable.tpmw_ic_close,
        themeProvider.generalActionClose,
        { finish() },
    )

    companion object IntentFactory {
        fun intent(context: Context): Intent = Intent(context, SxbRendaTixAppUsageActivity::class.java)
    }

    override fun createScreenFactory(): AuthenticationActivityConfig {
        // Unlike the app access screen, this passes no images and no secondary initial button. It
        // leaves null the slot that the access screen fills with its intent factory, and it passes
        // a true replacement flag where the access screen reads a stored one. It also fills the
        // title and description that setupViews reads.
        return AuthenticationActivityConfig(
            null,
            null,
            InitialLoginUiConfig(
                StringConfig(value = ""),
                null,
            ),
            RecurrentLoginConfig(
                CredentialsLoginConfig(R.string.oidc_appAccessAuth_initialLoginButton.toStringConfig()),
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
                    true,
                ),
            ),
            TopIconButtonsConfig(
                TopIconButtons(createCloseButtonConfig()),
                TopIconButtons(createCloseButtonConfig()),
                TopIconButtons(createCloseButtonConfig())
            ),
            DispatchFunction(28),
            null,
            R.string.oidc_appUsageAuth_title.toStringConfig(),
            R.string.oidc_appUsageAuth_description.toStringConfig(),
            R.string.oidc_appAccessAuth_loginFailedTitle.toStringConfig(),
            R.string.oidc_appAccessAuth_loginFailedDescription.toStringConfig(),
            null,
            0,
        )
    }

    /**
     * The sheet is expanded right after it becomes the content view. Each optional text is shown
     * only when the config holds it, so a null value leaves that view in its layout state.
     */
    override fun setupViews() {
        bottomSheetContainer = binding.rootLayout
        setContentView(bottomSheetContainer)
        bottomSheetContainer.expand()
        getScreenFactory().title?.let {
            binding.bodyText.text = it.getText()
            binding.bodyText.visibility = View.VISIBLE
        }
        getScreenFactory().description?.let {
            binding.headlineText.text = it.getText()
            binding.headlineText.visibility = View.VISIBLE
        }
    }

    /**
     * Extends the base class's importance setting to the two text views this screen adds, so they
     * follow the same accessibility state.
     */
    override fun setAccessibilityImportance(accessibilityImportance: Int) {
        super.setAccessibilityImportance(accessibilityImportance)
        binding.bodyText.importantForAccessibility = accessibilityImportance
        binding.headlineText.importantForAccessibility = accessibilityImportance
    }

    // The binding's image buttons are the layout's firstTopButton (backButton), secondTopButton
    // (menuButton) and thirdTopButton (closeButton).
    override fun getHelpButton(): ImageButton = binding.closeButton
    /**
     * As with the other getters, each must return a view from the binding that setupViews set as
     * content, because the base class attaches its handlers through them.
     */
    override fun getCloseButton(): ImageButton = binding.backButton
    override fun getPrimaryButton(): TpmwProgressButton = binding.primaryButton

    override fun getBackButton(): ImageButton = binding.menuButton
    override fun getContentFrame(): FrameLayout = binding.contentFrame
    override fun getSecondaryButton(): TpmwProgressButton = binding.secondaryButton
}
