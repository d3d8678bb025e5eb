package wp

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The logout screen as its presenter holds it: only weakly, so a presenter that outlives the
 * screen does not keep it in memory.
 */
class LogoutCallbacks(val activity: WeakReference<out Activity>)
