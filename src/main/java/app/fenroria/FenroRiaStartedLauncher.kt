/*
 * Restarts card state collection each time the activity reaches STARTED and cancels it whenever
 * the activity drops below STARTED.
 */
package app.fenroria

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity

internal class FenroRiaStartedLauncher(private val activity: SxbReplacementCardActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { FenroRiaStateCollector(activity)() }
    }
}
