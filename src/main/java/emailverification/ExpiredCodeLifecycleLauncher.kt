package emailverification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment

/**
 * Ties event collection to the fragment's lifecycle. Each time the fragment reaches STARTED, a
 * fresh collector runs, and it is cancelled when the fragment drops below STARTED. launch suspends
 * until the lifecycle is destroyed.
 */
class ExpiredCodeLifecycleLauncher(private val fragment: SxbEmailVerificationCodeExpiredFragment) {

    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ExpiredCodeStateCollector(fragment).collect()
        }
    }

}
