/*
 * Collects the dashboard state in the activity's lifecycle scope, starting collection each time
 * the activity reaches STARTED and cancelling it when it drops below.
 */
package app.dashboard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity
import kotlinx.coroutines.launch

internal fun launchDashboardState(activity: SxbDashboardActivity) {
  activity.lifecycleScope.launch {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      collectDashboardState(activity)
    }
  }
}
