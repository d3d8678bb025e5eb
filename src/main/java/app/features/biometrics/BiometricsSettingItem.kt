/*
 * Configures the biometrics replacement setting screen with its icon, title and description
 * strings, an action handler built around the usage activity's intent factory, and a
 * not-enabled-on-device dialog.
 */
package app.features.biometrics

import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity
import com.albedor.tpmw.ui.components.util.StringConfig
import app.di.definitions.ScreenActionHandler
import app.settings6.ReplacementNotEnabledOnDeviceDialog
import app.settings6.ReplacementSettingsFragmentConfig
import app.settings6.SettingsFragment2 as SettingsFragment

internal class BiometricsSettingItem : SettingsFragment() {
    /**
     * The handler gets the intent factory object, its class, and the method name with its JVM
     * descriptor, which takes a Context and returns an Intent. The dialog's four strings come in
     * order: title, description, then the enable and cancel action labels.
     */
    override fun createConfig() =
        ReplacementSettingsFragmentConfig(
            R.drawable.tpmw_ic_app_access_biometrics,
            R.string.oidc_biometricsReplacementSetting_title,
            R.string.oidc_biometricsReplacementSetting_description,
            ScreenActionHandler(1, SxbRendaTixAppUsageActivity.IntentFactory, SxbRendaTixAppUsageActivity.IntentFactory::class.java, "intent", "intent(Landroid/content/Context;)Landroid/content/Intent;", 0, 1),
                ReplacementNotEnabledOnDeviceDialog(
                        StringConfig(
                            R.string.oidc_biometricsReplacementSetting_notEnabledOnDeviceTitle,
                        ),
                        StringConfig(
                            R.string.oidc_biometricsReplacementSetting_notEnabledOnDeviceDescription,
                        ),
                    StringConfig(R.string.general_action_enable),
                    StringConfig(R.string.general_action_cancel),
                ),
        )
}
