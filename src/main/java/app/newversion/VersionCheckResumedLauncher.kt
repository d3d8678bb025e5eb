package app.newversion

import Hm.T_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity
import kotlinx.coroutines.flow.collectLatest

class VersionCheckResumedLauncher(private val activity: SxbNewVersionCheckActivity) {

    /**
     * Suspends until the activity is destroyed; collection runs only while resumed and restarts on
     * each resume.
     */
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val flow = T_2.f(activity.viewModel.stateFlow)
            flow.collectLatest(NewVersionCheckStateHandler(activity))
        }
    }

}
