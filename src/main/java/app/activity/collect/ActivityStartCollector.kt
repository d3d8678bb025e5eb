/*
 * Each time the activity reaches STARTED, runs a new ActivityFlowCollector; repeatOnLifecycle
 * cancels that collection when the activity drops below STARTED.
 */
package app.activity.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ActivityStartCollector(private val activity: RenameCardBaseActivity) {

    public suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActivityFlowCollector(activity).collect()
        }
    }
}
