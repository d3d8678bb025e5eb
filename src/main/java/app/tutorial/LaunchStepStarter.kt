package app.tutorial

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity

/**
 * Collects the launch step of the view model while the activity is at least created.
 */
internal
suspend fun SxbTutorialCheckLaunchStepActivity.startLaunchStep() {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so the caller resumes only
    // then. The block restarts each time CREATED is reached again.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.launchStep.asStateFlow().collect { launchStep ->
            onLaunchStep(launchStep)
        }
    }
}
