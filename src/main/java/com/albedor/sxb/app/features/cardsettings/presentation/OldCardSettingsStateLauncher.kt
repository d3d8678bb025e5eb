/*
 * Restarts OldCardSettingsStateCollector each time the old activity reaches STARTED and stops it
 * below STARTED, so states render only while the screen is visible.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class OldCardSettingsStateLauncher(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, OldCardSettingsStateCollector(activity))
    }
}
