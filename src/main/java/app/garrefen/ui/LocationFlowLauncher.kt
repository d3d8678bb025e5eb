/*
 * Runs a GeolocationStateCollector on the view model's region flow only while the activity is at
 * least STARTED. LocationFlowLauncher offers the same work as a suspend block and ignores its
 * scope and completion arguments.
 */
package app.garrefen.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun launchLocationFlow(activity: SxbGeoLocationChangeActivity) {
  // Collection stops when the activity drops below STARTED and restarts from scratch when it
  // returns; collectLatest drops an unfinished call when a newer value arrives.
  activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
    @Suppress("UNCHECKED_CAST")
    activity.getViewModel().region.collectLatest(GeolocationStateCollector(activity, null) as suspend (Any?) -> Unit)
  }
}

/** The coroutine block of [launchLocationFlow], under the name the activity launches it by. */
internal class LocationFlowLauncher(
  private val activity: SxbGeoLocationChangeActivity,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launchLocationFlow(activity)
}
