/*
 * Turns off the old screen's swipe-refresh spinner after a 500 ms delay; cancelling first leaves
 * it spinning.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OldCardSettingsRefreshDelay(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        activity.getBinding().swipeRefresh.isRefreshing = false
    }
}
