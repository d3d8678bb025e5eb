package mellenix.mastercard

import com.albedor.tpmw.ui.components.util.StringConfig

/** Texts and icon of the Click to Pay (Mastercard) consent screen. */
data class MelleNixMastercardConsentConfig(
    val title: StringConfig,
    val icon: Int,
    val heading: StringConfig,
    val body: StringConfig,
    val primaryText: StringConfig,
    val secondaryText: StringConfig,
)

/** The name the consent screen reads its config by. */
typealias ConsentStrings = MelleNixMastercardConsentConfig
