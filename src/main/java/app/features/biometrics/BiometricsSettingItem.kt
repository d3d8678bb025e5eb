package app.features.biometrics

import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity
import com.albedor.tpmw.ui.components.util.StringConfig
import app.settings6.ReplacementNotEnabledOnDeviceDialog
import app.settings6.ReplacementSettingsFragmentConfig
import app.settings6.SettingsFragment2 as SettingsFragment

/**
 * Settings entry whose click builds its intent through createIntent. The config also carries a
 * dialog for when the replacement is not enabled on the device. That dialog offers an enable and a
 * cancel button, and all its texts are string resources.
 */
internal class BiometricsSettingItem : SettingsFragment() {
    override fun createConfig() =
        ReplacementSettingsFragmentConfig(
            titleIconResource = R.drawable.tpmw_ic_app_access_biometrics,
            titleResource = R.string.oidc_biometricsReplacementSetting_title,
            descriptionResource = R.string.oidc_biometricsReplacementSetting_description,
            onClick = SxbRendaTixAppUsageActivity.Companion::createIntent,
            replacementNotEnabledOnDeviceDialog =
                ReplacementNotEnabledOnDeviceDialog(
                    titleConfig =
                        StringConfig(
                            R.string.oidc_biometricsReplacementSetting_notEnabledOnDeviceTitle,
                        ),
                    descriptionConfig =
                        StringConfig(
                            R.string.oidc_biometricsReplacementSetting_notEnabledOnDeviceDescription,
                        ),
                    positiveButtonTextConfig = StringConfig(R.string.general_action_enable),
                    negativeButtonTextConfig = StringConfig(R.string.general_action_cancel),
                ),
        )
}
