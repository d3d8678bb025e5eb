package listener

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Click on a card-details row that carries a warning: shows a dialog titled with [titleResId]
 * and the warning's [text].
 */
class WarningClickListener(
    private val view: View,
    private val titleResId: Int,
    private val text: String,
) : View.OnClickListener {

    override fun onClick(clicked: View) {
        MaterialAlertDialogBuilder(view.context)
            .setTitle(titleResId)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
