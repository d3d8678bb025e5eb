/*
 * Suspends for 2000 ms, then sets the host's flag back to false.
 */
package app.dashboard.coroutines

import kotlinx.coroutines.delay

internal suspend fun resetFlagAfterDelay(host: DashboardViewStateRepresentation) {
  delay(2000)
  host.flag = false
}
