/*
 * Collects the old screen's cardState flow from lazyDependency and renders each value with a
 * CardSettingsRenderer2 for the activity. collectLatest drops an unfinished render when a newer
 * state arrives.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class OldCardSettingsStateCollector(

    val activity: SxbOldCardSettingsActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity
            .lazyDependency
            .value
            .cardState
            .value as Flow<Any?>)
            .collectLatest(CardSettingsRenderer2(activity, null) as suspend (Any?) -> Unit)
    }
}
