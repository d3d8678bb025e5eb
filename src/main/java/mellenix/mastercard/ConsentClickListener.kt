package mellenix.mastercard

import android.view.View
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardConsentActivity

/**
 * The buttons of the Click to Pay (Mastercard) consent screen: kind 0 accepts (result 1200), 1
 * declines (1201) and 2 (toolbar back) leaves without a decision. The enrollment screen reads the
 * result (CardSettingsResultHandler kind 1).
 */
class ConsentClickListener(
    private val activity: SxbMelleNixMastercardConsentActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.setResult(1200)
            1 -> activity.setResult(1201)
        }
        activity.finish()
    }
}
