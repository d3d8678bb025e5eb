/*
 * Holds the settings for a biometrics screen as one Parcelable object: resource ints for the icon,
 * title and subtitle, a function that builds the app-usage auth Intent from a Context, the dialog
 * texts, and the key for the fragment result that is sent on activation.
 */
package com.albedor.tpmw.oidc.common.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BiometricsSettingFragmentConfig(
    val icon: Int,
    val title: Int,
    val subtitle: Int,

    val createAppUsageAuthIntent: (Context) -> Intent,

    val biometricsNotEnabledOnDeviceDialog: BiometricsNotEnabledOnDeviceDialog,

    val onActivatedFragmentResultRequestKey: String,
) : Parcelable {

    /**
     * Also Parcelable, because the parcelized parent has it as a field.
     */
    @Parcelize
    data class BiometricsNotEnabledOnDeviceDialog(
        val title: StringConfig,
        val description: StringConfig,
        val positiveButton: StringConfig,
        val negativeButton: StringConfig,
    ) : Parcelable
}
