/*
 * Suspends until the first non-null notification arrives on the helper's channel. It then opens
 * either the success or the error info screen, passing the notification text as "extra_message",
 * and finishes the current screen. Both success types lead to the same screen. A notification
 * whose type is null throws IllegalStateException. The second function only runs the first one
 * under another name.
 */
package sxb.auth.response

import android.content.Intent
import app.threeds.notification.ThreeDsNotification.Type
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthApprovalErrorInfoActivity
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthApprovalSuccessInfoActivity
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthResponseSentInfoActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun SxbAuthResponseSentInfoActivity.routeAuthResponse() {
    // Starts the result screen that matches the first terminal auth-response state.
    val notification = lazyHelper.value.channel.filterNotNull().first()

    when (notification.type()) {
        Type.AUTHENTICATION_APPROVAL_SUCCESS_INFO,
        Type.CHALLENGE_SUCCESSFUL_INFO,
        -> {
            val intent = Intent(this, SxbAuthApprovalSuccessInfoActivity::class.java)
            intent.putExtra("extra_message", notification.text())
            startActivity(intent)
            // Calling finish after starting the result screen removes this screen, so going back
            // does not return to it.
            finish()
        }
        Type.AUTHENTICATION_APPROVAL_ERROR_INFO -> {
            val intent = Intent(this, SxbAuthApprovalErrorInfoActivity::class.java)
            intent.putExtra("extra_message", notification.text())
            startActivity(intent)
            finish()
        }
        // A null type means the first notification carried no terminal state, so routing stops
        // with an exception.
        null -> throw IllegalStateException("Terminal state should not be null")
    }
}

/** [routeAuthResponse] under the name the screen launches it by. */
internal suspend fun SxbAuthResponseSentInfoActivity.AuthResponseRoutingCoroutine() = routeAuthResponse()
