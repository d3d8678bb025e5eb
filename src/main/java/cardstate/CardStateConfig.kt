package cardstate

import com.albedor.tpmw.ui.components.util.StringConfig
import ui.buttons.TpmwButtonConfig

/**
 * What TpmwCardStateInfoWidget shows for a blocked card: [title] and [message] when the cardholder
 * blocked it, [errorTitle] and [errorMessage] with the optional [buttonConfig] (e.g. call the
 * issuer) when the issuer did.
 */
class CardStateConfig(
    val buttonConfig: TpmwButtonConfig?,
    val title: StringConfig,
    val message: StringConfig,
    val errorTitle: StringConfig,
    val errorMessage: StringConfig,
)
