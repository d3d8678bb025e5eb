/*
 * Collects the new screen view model's helpLazy flow and hands each value to a
 * CardSettingsEffectCollector for the activity. collectLatest cancels unfinished handling when a
 * newer value arrives.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CardSettingsStateCollector2(val activity: SxbCardSettingsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.helpLazy.value as Flow<Any?>).collectLatest(CardSettingsEffectCollector(activity, null) as suspend (Any?) -> Unit)
    }
}
