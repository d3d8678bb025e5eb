package toolbar

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Toolbar set-up of the plain SXB screens. */
object ToolbarUtils {

    /**
     * Makes [toolbar] the activity's action bar with the [title] and an up arrow; the arrow ends
     * in the activity's onSupportNavigateUp.
     */
    @JvmStatic
    fun setUpToolbar(activity: AppCompatActivity, @StringRes title: Int, toolbar: Toolbar) {
        toolbar.setTitle(title)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}

/** Makes [toolbar] this activity's action bar with the [title] and an up arrow (ToolbarUtils.setUpToolbar). */
fun AppCompatActivity.setUpActionBar(@StringRes title: Int, toolbar: Toolbar) =
    ToolbarUtils.setUpToolbar(this, title, toolbar)
