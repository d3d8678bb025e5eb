package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OldCardSettingsStateCollector(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels rendering of a state when a newer state arrives before rendering
        // finishes.
        activity
            .viewModelLazy
            .value
            .stateLazy
            .value
            .collectLatest(OldCardSettingsStateRenderer(activity))
    }
}
