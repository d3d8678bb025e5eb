/*
 * Collects the activity's view-model state flow, handing each emitted value to a StateCollector
 * built with the activity.
 */
package app.activity.collect

import app.call.StateCollector

class ActivityFlowCollector(private val activity: RenameCardBaseActivity) {

    public suspend fun collect() {
        val i = RenameCardBaseActivity.RESULT_CANCELED
        activity.getViewModel().stateFlow.collect(StateCollector(activity, 18))
    }
}
