package mellenix.mastercard

import android.content.Intent
import android.net.Uri
import android.view.View
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity

/**
 * The buttons of the Click to Pay (Mastercard) enrollment screen: kind 0 (enroll, or try again
 * after a decline) asks for the consent; 1 opens the "learn more" page in the browser; 2 (cancel
 * after a decline) and 3 (close) leave the screen.
 */
class EnrollmentClickListener(
    private val activity: SxbMelleNixMastercardEnrollmentActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.binding.progressButton.showProgress()
                activity.binding.closeButton.isEnabled = false
                activity.binding.primaryButton.isEnabled = false
                // An accepted request with no decision yet: the view model asks for the consent.
                activity.viewModel.handleEvent(SettingsState(AuthRequestState(true)))
            }
            1 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.strings.learnMoreUrl.resolve())))
            else -> activity.finish()
        }
    }
}
