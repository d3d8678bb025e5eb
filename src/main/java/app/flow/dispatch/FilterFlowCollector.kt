/*
 * Flow collector that passes a value to upstream only when the id it carries matches source;
 * topGray picks which type the value is cast to and which id is compared.
 */
package app.flow.dispatch

import app.account.AccountSource
import app.account.AccountDataSource
import app.account.StringChangeError
import kotlinx.coroutines.flow.FlowCollector
import app.peldario.settings.Card2

class FilterFlowCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val source: Card2,
    @JvmField val topGray: Int,
) : FlowCollector<Any?> {

    // Forwards only the values that belong to source
    override suspend fun emit(value: Any?) {
        // Case 0 compares accountId directly, cases 1 and 2 compare the owner of the value's id,
        // and any topGray other than 0, 1 or 2 treats the value as a StringChangeError.
        when (topGray) {
            0 -> {
                if ((value as AccountEvent).accountId == source) {
                    upstream.emit(value)
                }
            }
            1 -> {
                if ((value as AccountDataSource).id.owner == source) {
                    upstream.emit(value)
                }
            }
            2 -> {
                val account = (value as AccountSource).id
                if (account.owner == source) {
                    upstream.emit(value)
                }
            }
            else -> {
                if ((value as StringChangeError).id.owner == source) {
                    upstream.emit(value)
                }
            }
        }
    }
}
