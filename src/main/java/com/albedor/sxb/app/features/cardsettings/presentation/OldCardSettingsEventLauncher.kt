/*
 * Runs OldCardSettingsEventCollector each time the old activity reaches STARTED. repeatOnLifecycle
 * cancels it below STARTED and suspends until the lifecycle is destroyed.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class OldCardSettingsEventLauncher(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, OldCardSettingsEventCollector(activity))
    }
}
