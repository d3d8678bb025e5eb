/*
 * Suspends the caller for two seconds without blocking its thread.
 */
package app.auth.passwordcheck

import kotlinx.coroutines.delay

internal suspend fun delayForTwoSeconds() {
    delay(2000)
}
