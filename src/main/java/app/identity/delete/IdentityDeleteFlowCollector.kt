package app.identity.delete

import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity
import kotlinx.coroutines.flow.collect

/**
 * Collects the delete screen's view state until cancelled, showing a progress dialog on Loading
 * and ignoring Idle.
 */
internal suspend fun collectIdentityDeleteFlow(activity: DeleteIdentityActivity) {
  val viewModel = activity.binding
  viewModel.viewState.collect { value ->
    when (value) {
      Idle.instance -> {}
      Loading.instance -> activity.showProgressDialog()
    }
  }
}
