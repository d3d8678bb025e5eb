/*
 * Clears isShowingScanner, waits timeoutMillis, then dispatches lifecycle unless the flag was set
 * again meanwhile.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.delay

internal suspend fun ConnectionLifecycleObserver.runSuspend() {
    isShowingScanner.set(false)

    delay(timeoutMillis)

    if (!isShowingScanner.get()) {
        dispatchLifecycle()
    }
}
