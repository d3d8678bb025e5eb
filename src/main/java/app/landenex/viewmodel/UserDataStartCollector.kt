/*
 * While the fragment is at least STARTED, runs a new UserDataFlowCollector; repeatOnLifecycle
 * cancels it below STARTED and restarts it on the next start.
 */
package app.landenex.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment

class UserDataStartCollector(private val fragment: SxbUserDataFragment) {

    public suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserDataFlowCollector(fragment).collect()
        }
    }
}
