package app.newversion

import kotlinx.coroutines.flow.FlowKt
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
            val flow = FlowKt.asStateFlow(activity.viewModel.stateFlow)
            flow.collectLatest(NewVersionCheckStateHandler(activity))
        }
    }

}
