/*
 * Collects the shared view model's events with a FragmentFlowCollector for the fragment,
 * suspending until the flow ends or the caller's coroutine is cancelled.
 */
package emailverification

import collectors.FragmentFlowCollector
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment

class ExpiredCodeStateCollector(private val fragment: SxbEmailVerificationCodeExpiredFragment) {

    suspend fun collect() {
        fragment.sharedViewModel.events.collect(FragmentFlowCollector(fragment, 6))
    }
}
