package app.cardsettings.state

import app.error.ApiException
import app.flow.dispatch.AccountEvent
import app.peldario.settings.Card2

/**
 * A card's refresh error was shown: ScanTimeoutEffect emits it on the repository's amountFlow and
 * ScanRetryEffect waits for it (its card and exception) before the refresh state is ready again.
 */
data class OwnerRefreshSignal(override val accountId: Card2, val exception: ApiException) : AccountEvent
