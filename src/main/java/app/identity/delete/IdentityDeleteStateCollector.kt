/*
 * Forwards every effect from the delete-identity view model, such as deletion success or failure,
 * to the activity's handleEffect.
 */
package app.identity.delete

import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect

internal suspend fun collectIdentityDeleteState(activity: DeleteIdentityActivity) {
  val vm = activity.binding
  vm.effects.asSharedFlow().collect { value ->
    activity.handleEffect(value)
  }
}
