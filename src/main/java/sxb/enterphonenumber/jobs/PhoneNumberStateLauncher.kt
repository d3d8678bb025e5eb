/*
 * Collects the fragment's state flow into a StateCollector only while the fragment is at least
 * STARTED. repeatOnLifecycle cancels collection on stop, restarts it on start, and returns once
 * the fragment is destroyed.
 */
package sxb.enterphonenumber.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.call.StateCollector
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment

internal class PhoneNumberStateLauncher(
    private val fragment: SxbEnterPhoneNumberFragment
) {

    suspend fun run() {

        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {

            fragment.state.flow
                .collect(
                    StateCollector(fragment, 12)
                )
        }
    }
}
