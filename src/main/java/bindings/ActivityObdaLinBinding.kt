/*
 * Inflates the reset screen layout with no parent and pairs its root with the progress bar found
 * by id.
 */
package bindings

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.albedor.tpmw.core.app.presentation.R

/** Binding of the app reset screen (tpmw_activity_reset_wallet): its root and progress bar. */
class ActivityObdaLinBinding(val root: ConstraintLayout, val progressBar: ProgressBar) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityObdaLinBinding {
            val root = inflater.inflate(com.albedor.sxb.app.R.layout.tpmw_activity_reset_wallet, null, false) as ConstraintLayout
            // The id comes from the core presentation module's R. A missing view fails the
            // constructor's non-null parameter check.
            return ActivityObdaLinBinding(root, root.findViewById(R.id.progressBar))
        }
    }
}
