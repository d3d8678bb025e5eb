package app.merchant.widget

import app.call.StateCollector

/**
 * Collects the view model's flow into a [StateCollector] bound to this fragment.
 */
suspend fun MerchantWidgetFragment.resumeSuspendLambda() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    locationViewModel.exposedLocationFlow.collect(StateCollector(this, 21))
}
