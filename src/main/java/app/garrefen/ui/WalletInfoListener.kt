package app.garrefen.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The body GeoLocationViewModel.onEvent launches: a region switch, or the save of the chosen region. */
class WalletInfoListener(
    private val event: ScrollCallback,
    private val viewModel: GeoLocationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = saveAllowedRegion(event, viewModel)
}
