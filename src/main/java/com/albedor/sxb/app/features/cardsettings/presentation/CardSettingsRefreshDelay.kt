/*
 * Turns off the new card settings screen's pull-to-refresh spinner half a second after launch, by
 * casting the binding's source view to a SwipeRefreshLayout.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CardSettingsRefreshDelay(val activity: SxbCardSettingsActivity) : suspend (CoroutineScope) -> Unit {

    /** The form the screen's Java handlers construct it in (activity, completion). */
    constructor(activity: SxbCardSettingsActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this delay, the spinner keeps spinning.
        delay(500L)
        (activity.binding.source as SwipeRefreshLayout).isRefreshing = false
    }
}
