package app.cardregistration.otrc

import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the view model's events to the fragment; the collection
 * only ends when the scope is cancelled.
 */
internal suspend fun CoroutineScope.OtrcRefreshJob(fragment: OtrcInputFragment) {
    // Passes 1 to the same collector type where the state collector passes 0.
    (fragment.interactor.value as OtrcInputViewModel).events
        .collect(OtrcInputCollector(fragment, 1))
}
