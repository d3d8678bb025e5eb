/*
 * Loads card details for the presenter. Each id from cardIdState goes through DetailsSuspendLambda
 * case 0 to find its card, and each result is handed to CellTextUpdater.
 */
package app.cell

import app.flow.dispatch.EmptyFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

internal class LoadDetailsSuspendLambda(
  presenter: CardCell
) : suspend (CoroutineScope) -> Unit {
  private val presenter: CardCell

  init {
    var p = presenter
    this.presenter = p
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  override suspend fun invoke(scope: CoroutineScope) {
    val filteredState = EmptyFlow(presenter.cardIdState, 2)
      .transformLatest(DetailsSuspendLambda(0, presenter))

    // flowOn moves only the upstream id and card collection onto the IO dispatcher; collectLatest
    // cancels an update still in progress when a newer result arrives.
    val detailsFlow = filteredState.flowOn(Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    detailsFlow.collectLatest(CellTextUpdater(presenter, null) as suspend (Any?) -> Unit)
  }
}
