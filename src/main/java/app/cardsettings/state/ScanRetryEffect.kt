package app.cardsettings.state

import app.peldario.settings.Card2 as Card
import kotlinx.coroutines.flow.FlowCollector
import settings.RefreshStates
import app.account.RemoteSettingsRefresh
import app.cardsettings.state.CardSettingsRepositoryImpl as CardSettingsRepository

internal class ScanRetryEffect(
    private val event: RemoteSettingsRefresh,
    private val repository: CardSettingsRepository,
    private val owner: Card,
) {
    /**
     * Emits the given event first and ready last; ready comes only after the wait returns.
     */
    suspend operator fun FlowCollector<RemoteSettingsRefresh>.invoke() {
        emit(event)
        // waits on ownerFlows for this card and event before the final state is emitted
        Hm.T_2.n(Hm.H_2(repository.ownerFlows, owner, event, 2))
        emit(RemoteSettingsRefresh(owner, RefreshStates.ready))
    }
}
