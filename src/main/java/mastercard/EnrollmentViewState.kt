package mastercard

import app.di.definitions.ModuleDefinitions
import com.albedor.tpmw.ui.components.util.StringConfig

/**
 * What the Click to Pay (Mastercard) enrollment screen shows (EnrollmentProvider kind 0): its texts
 * and those of the declined state, the browser return [scheme], the card screen intent for a card
 * id, the consent screen intent, the icon and the tint of the close button. The screen reads it as
 * its EnrollmentStrings.
 */
class EnrollmentViewState(
    @JvmField val titleText: StringConfig,
    @JvmField val subtitleText: StringConfig,
    @JvmField val progressButtonText: StringConfig,
    @JvmField val primaryButtonText: StringConfig,
    @JvmField val learnMoreUrl: StringConfig,
    @JvmField val scheme: String?,
    @JvmField val cardScreenIntent: ModuleDefinitions,
    @JvmField val declinedTitle: StringConfig,
    @JvmField val declinedDescription: StringConfig,
    @JvmField val secondaryButtonText: StringConfig,
    @JvmField val declinedTryAgainButton: StringConfig,
    @JvmField val iconRes: Int,
    @JvmField val consentIntent: () -> Any?,
    @JvmField val tintColor: Int,
)
