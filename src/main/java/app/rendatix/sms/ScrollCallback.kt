package app.rendatix.sms

import app.call.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ReceiveSmsBaseActivity starts in its lifecycle scope: renders each state of its
 * view model (StateCollector kind 8) until the activity is destroyed.
 */
internal class ScrollCallback(
    private val activity: ReceiveSmsBaseActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form the activity builds it in (activity and the unused completion of a suspend lambda). */
    constructor(activity: ReceiveSmsBaseActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        ((activity.viewModel as Lazy<*>).value as ReceiveSmsViewModel).state.collect(StateCollector(activity, 8))
    }
}
