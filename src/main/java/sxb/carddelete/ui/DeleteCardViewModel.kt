package sxb.carddelete.ui

import androidx.lifecycle.ViewModel
import annotations.core.Result2
import app.card.delete.DeleteCardState
import app.result2.TokenRepository
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

/**
 * View model of the delete card screen, built by the Koin registration (ServiceDefinitions 20)
 * from the card id of the screen's InitData. The confirmation dialog sets LOADING and runs
 * DeleteCardEffectHandler; the screen observes the progress, the outcome and the errors.
 */
class DeleteCardViewModel(
    @JvmField val repository: TokenRepository,
    @JvmField val initData: InitData,
) : ViewModel() {
    val state = MutableStateFlow(DeleteCardState.IDLE)

    /** Done once the card is deleted. */
    val events = MutableSharedFlow<SettingsState>()

    /** The failure of a delete (ShowDeleteCardError). */
    val errors = MutableSharedFlow<DetailsState>()

    /** Deletes the card (cards/delete through the repository's resolver), then has the cards synced again: the failure, or null. */
    suspend fun deleteCard(): Throwable? = withContext(repository.dispatcher) {
        val failure = Result2.exceptionOrNull(repository.remoteSource.resolve(initData.cardId))
        if (failure == null) {
            repository.localSource.reset()
        }
        failure
    }

    /** Progress while the delete runs, the success screen once it is done. */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeDeleteConfirmation(activity: SxbDeleteCardActivity) {
        val collector = DeleteCardEventCollector(activity, null) as suspend (Any?) -> Any?
        merge(state.map { if (it == DeleteCardState.LOADING) DeleteCardEvent.Loading else DeleteCardEvent.Hidden }, events)
            .collect { collector(it) }
    }

    /** The errors of failed deletes, handed to the shared error handling. */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeDeleteResult(activity: SxbDeleteCardActivity) {
        val collector = DeleteCardErrorCollector(activity, null) as suspend (Any?) -> Any?
        errors.collect { collector(it) }
    }

    /** The static form DeleteCardContinuation calls. */
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun deleteCard(viewModel: DeleteCardViewModel, unused: Any?, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.deleteCard() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Throwable?>)
    }
}
