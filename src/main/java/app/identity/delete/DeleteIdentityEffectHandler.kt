/*
 * Runs the identity deletion request once and reports its outcome as an effect. On failure it
 * emits the mapped error and returns the state to Idle; on success it emits success and resets the
 * app.
 */
package app.identity.delete

import app.errorutil.CipherState.wrapException as mapError

internal class DeleteIdentityEffectHandler(
  private val viewModel: DeleteIdentityViewModel
) {

  suspend fun handle() {
    val result = viewModel.repository.load()
    if (result.isFailure) {
      viewModel.effects.emit(
        DeleteIdentityFailed(
          mapError(result.exceptionOrNull()!!, null, null)
        )
      )
      viewModel.state.value = Idle.instance
    } else {
      viewModel.effects.emit(DeleteIdentitySuccess.instance)
      viewModel.navigator.resetApp()
    }
  }
}
