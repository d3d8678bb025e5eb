package actions

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import contact.PhoneContact

/** A button's click action; kind 2 dials the issuer's [PhoneContact] from [fragment]. */
class ActionHandler(
    private val kind: Int,
    private val fragment: Fragment,
    private val payload: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val contact = payload as PhoneContact
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.number)))
    }
}
