/*
 * Calls the view model's delete once; a non-null failure is mapped, emitted as an error and the
 * state reset, otherwise Done is emitted.
 */
package app.card.delete

import app.errorutil.CipherState.wrapException as mapError
import sxb.carddelete.ui.DeleteCardEvent
import sxb.carddelete.ui.DeleteCardViewModel
import sxb.carddelete.ui.ShowDeleteCardError

/** Runs the delete that the confirmation dialog (DialogClickHandler kind 1) starts. */
class DeleteCardEffectHandler(
    private val viewModel: DeleteCardViewModel
) {

    suspend fun handle() {
        val failure = viewModel.deleteCard()
        if (failure != null) {
            viewModel.errors.emit(ShowDeleteCardError(mapError(failure, null, null)))
            // On success the state is left as it was.
            viewModel.state.value = DeleteCardState.IDLE
        } else {
            viewModel.events.emit(DeleteCardEvent.Done)
        }
    }
}
