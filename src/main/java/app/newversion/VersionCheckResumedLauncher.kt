/*
 * While the activity is resumed, collects the view model's state flow and hands each state to
 * NewVersionCheckStateHandler.
 */
package app.newversion

import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity
import kotlinx.coroutines.flow.collectLatest

internal class VersionCheckResumedLauncher(private val activity: SxbNewVersionCheckActivity) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val flow = activity.viewModel.stateFlow.asStateFlow()
            // The handler receives the raw continuation, so it either returns directly or
            // suspends; collectLatest cancels it when a newer state arrives.
            flow.collectLatest { state -> suspendCoroutineUninterceptedOrReturn<Any?> { NewVersionCheckStateHandler(activity, null).invoke(state, it) } }
        }
    }

}
