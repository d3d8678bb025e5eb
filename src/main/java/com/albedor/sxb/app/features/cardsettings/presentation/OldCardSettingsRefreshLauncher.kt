/*
 * Runs the old screen's refresh delay inside repeatOnLifecycle, so the spinner is cleared half a
 * second after every move to STARTED, not just once.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class OldCardSettingsRefreshLauncher(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, OldCardSettingsRefreshDelay(activity))
    }
}
