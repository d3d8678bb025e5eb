package app.flow.dispatch

import app.peldario.settings.Card2

/**
 * An event of one card's account: the value type of FilterFlowCollector mode 0 (ForwardingCollector
 * kind 0), which forwards the events whose accountId is the filtered card.
 */
interface AccountEvent {
    val accountId: Card2
}
