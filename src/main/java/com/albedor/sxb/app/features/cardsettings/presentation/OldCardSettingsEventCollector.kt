/*
 * Collects the old screen's ownerState flow, reached through lazyDependency, and passes each value
 * to a CardStateCollector for the activity. With collectLatest, a newer value cancels the handling
 * of the previous one.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class OldCardSettingsEventCollector(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity
            .lazyDependency
            .value
            .ownerState
            .value as Flow<Any?>)
            .collectLatest(CardStateCollector(activity, null) as suspend (Any?) -> Unit)
    }
}
