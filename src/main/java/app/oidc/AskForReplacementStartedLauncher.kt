/*
 * Each time the activity reaches STARTED, runs an AskForReplacementJob for it, and cancels that
 * job when the activity drops below STARTED.
 */
package app.oidc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity

internal class AskForReplacementStartedLauncher(private val activity: SxbOidcAskForReplacementActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { AskForReplacementJob(activity, null).invoke(this, null) }
    }
}
