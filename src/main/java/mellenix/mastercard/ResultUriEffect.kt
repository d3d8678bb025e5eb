package mellenix.mastercard

import android.net.Uri
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity
import kotlinx.coroutines.CoroutineScope

/** Hands the enrollment result uri that the browser returned to the screen's view model. */
class ResultUriEffect(
    private val activity: SxbMelleNixMastercardEnrollmentActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.handleEvent(KeyManager(uri))
    }
}
