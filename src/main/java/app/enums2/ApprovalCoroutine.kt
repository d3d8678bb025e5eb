package app.enums2

import app.threeds.notification.ThreeDsNotification.Type
import com.albedor.sxb.app.features.auth.ui.SxbAuthActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the first 3-D Secure notification after the answer was sent and opens the result
 * screen that matches it.
 */
suspend fun SxbAuthActivity.ApprovalCoroutine() {
    val notification = lazyHelper.channel.filterNotNull().first()
    when (notification.type()) {
        Type.AUTHENTICATION_APPROVAL_SUCCESS_INFO,
        Type.CHALLENGE_SUCCESSFUL_INFO,
        -> navigateToApprovalSuccess(notification.text())
        Type.AUTHENTICATION_APPROVAL_ERROR_INFO -> navigateToApprovalError(notification.text())
        null -> throw IllegalStateException("Terminal state should not be null")
    }
}

/**
 * When no result arrives in time, the screen moves on to the "response sent" screen, which keeps
 * waiting for the result; a result screen ends this one first and so cancels the wait.
 */
suspend fun SxbAuthActivity.ResponseSentCoroutine() {
    delay(RESPONSE_SENT_DELAY_MS)
    navigateToResponseSent()
}

/** How long the answer screen waits for a result before it shows "response sent". */
private const val RESPONSE_SENT_DELAY_MS = 3000L
