/*
 * Maps each emitted tab state onto the messages view: progress while loading, refreshed data on
 * success, and an error view on failure.
 */
package app.dashboard.coroutines

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity as DashboardActivity

internal suspend fun collectDashboardState(activity: DashboardActivity) {
  activity.tabViewModel.value.state.collect { value ->
    when (value) {
      Loading -> activity.binding.myMessages.showProgress()
      is LoadSuccess -> activity.binding.myMessages.refreshData(value)
      LoadFailure -> activity.binding.myMessages.showError()
    }
  }
}
