package app.cardregistration.otrc

import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's state into the fragment; the collection
 * only ends when the scope is cancelled.
 */
internal suspend fun CoroutineScope.OtrcStateCollector(fragment: OtrcInputFragment) {
    // The 0 argument tells this collector apart from the events one, which passes 1.
    (fragment.interactor.value as OtrcInputViewModel).state
        .collect(OtrcInputCollector(fragment, 0))
}
