package app.merchant.widget

import android.widget.ImageView
import app.lifecycle2.StateListener
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.albedor.tpmw.core.common.TpmwUrlV2

/**
 * The merchant logo's load callback: when the logo at [logoUrl] can't be loaded (or there is none),
 * the view shows the merchant category icon [iconRes] instead.
 */
class CipherParams(
    private val view: ImageView,
    private val logoUrl: TpmwUrlV2?,
    private val iconRes: Int,
) : StateListener {

    override fun onDetached(state: ImageRequest, fragment: ErrorResult) {
        view.setImageResource(iconRes)
    }
}
