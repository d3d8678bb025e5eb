/*
 * Collects the fragment's state flow into a StateCollector while the fragment is at least STARTED,
 * restarting collection each time it returns there.
 */
package app.emailverification2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment

suspend fun verificationStart(fragment: SxbEmailVerificationFragment) {
    val minState = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(minState) {
        val state = fragment.state.state
        state.collect(StateCollector(fragment, 7))
    }
}
