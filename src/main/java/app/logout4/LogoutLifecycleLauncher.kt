/*
 * Reacts to the logout view model's state while the activity is resumed. Collection starts in
 * lifecycleScope and restarts each time the activity returns to RESUMED, so the current state is
 * delivered again on every resume.
 */
package app.logout4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LogoutLifecycleLauncher(private val activity: SxbLogoutActivity) {
    fun launch() {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val logoutViewModel = activity.defaultFlag
                // collectLatest cancels the handling of a state when a newer one arrives; states
                // other than ERROR and CANCELLING trigger nothing.
                logoutViewModel.state.asStateFlow().collectLatest { appState ->
                    when (appState) {
                        LogoutState.ERROR -> {
                            activity.showErrorAndClose(ERROR_LOGOUT_FAILED)
                        }
                        LogoutState.CANCELLING -> {
                            activity.performLogoutCancellation()
                        }
                    }
                }
            }
        }
    }
}
