package app.cardsettings.state

import app.peldario.settings.Card2 as Card
import kotlinx.coroutines.flow.FlowCollector
import app.account.RefreshState as RefreshStates
import app.account.RefreshError
import kotlinx.coroutines.flow.first
import app.account.RemoteSettingsRefresh
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository

internal class ScanRetryEffect(
    private val event: RemoteSettingsRefresh,
    private val repository: CardSettingsRepository,
    private val owner: Card,
) {
    /**
     * Emits the given event first and idle last; idle comes only after the wait returns.
     */
    suspend operator fun FlowCollector<RemoteSettingsRefresh>.invoke() {
        emit(event)
        // waits on the refresh signals for this card and error before the final state is emitted
        repository.amountFlow.first { it is OwnerRefreshSignal && it.accountId == owner && it.exception == (event.state as RefreshError).refreshException }
        emit(RemoteSettingsRefresh(owner, RefreshStates.idle))
    }
}
