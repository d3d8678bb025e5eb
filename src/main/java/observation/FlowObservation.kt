package observation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Watches whether a state flow has collectors: onChange(true) when the first collector arrives,
 * onChange(false) when the last one leaves. Runs in scope until it is cancelled.
 */
object FlowObservation {
    @JvmStatic
    fun observeSubscriptions(flow: MutableStateFlow<*>, scope: CoroutineScope, onChange: suspend (Boolean) -> Unit) {
        scope.launch {
            flow.subscriptionCount.map { it > 0 }.distinctUntilChanged().collect { onChange(it) }
        }
    }
}
