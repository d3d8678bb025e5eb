package messagecenter

import app.cards.state.Synced
import app.effects.EffectCollector13
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether any synced card's additional info asks to show the message center.
 */
class MessageCenterFlow(private val cards: Flow<Synced>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = cards.collect(EffectCollector13(collector, this))
}
