/*
 * Collects the enrollment activity's navigator events into an EnrollmentEventHandler only while
 * the activity is resumed; LifecycleCollector passes its scope to collectOnResume.
 */
package app.mellenix.enrollment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job at once; collection runs in that child coroutine.
 */
suspend fun CoroutineScope.collectOnResume(activity: SxbMelleNixMastercardEnrollmentActivity) = launch {
    // Collection is cancelled when the activity drops below RESUMED and restarted, with a new
    // handler, on each resume.
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activity.lazyNavigator.value.eventFlow.collect(
            EnrollmentEventHandler(activity, 0)
        )
    }
}

/** The enrollment screen's launch block for [collectOnResume] (the completion argument is the compiler's). */
class LifecycleCollector(
    private val activity: SxbMelleNixMastercardEnrollmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.collectOnResume(activity)
    }
}
