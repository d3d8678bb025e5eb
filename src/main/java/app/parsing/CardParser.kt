package app.parsing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Keeps the work that feeds a state flow running only while the flow has collectors. */
object CardParser {
    /**
     * Calls [action] with true when [state] gains its first collector and with false when the
     * last one leaves (false also first, while it has none). Returns the job that watches.
     */
    @JvmStatic
    fun launchCollect(state: MutableStateFlow<*>, context: CoroutineScope, action: suspend (Boolean) -> Unit): Job =
        context.launch {
            state.subscriptionCount.map { it > 0 }.distinctUntilChanged().collect { action(it) }
        }

    /**
     * Launches [onEach] in [context] when [state] gains its first collector and cancels it when
     * the last one leaves, then runs [onCollect]. Returns the job that watches the collectors.
     */
    @JvmStatic
    fun launch(
        state: MutableStateFlow<*>,
        context: CoroutineScope,
        onEach: suspend CoroutineScope.() -> Unit,
        onCollect: suspend CoroutineScope.() -> Unit,
    ): Job = context.launch {
        var active: Job? = null
        state.subscriptionCount.map { it > 0 }.distinctUntilChanged().collect { subscribed ->
            if (subscribed) {
                active = context.launch(block = onEach)
            } else if (active != null) {
                active?.cancelAndJoin()
                active = null
                onCollect()
            }
        }
    }
}
