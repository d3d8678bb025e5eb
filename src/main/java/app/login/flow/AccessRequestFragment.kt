/*
 * Gives subclass fragments one shared way to report a cancelled access request.
 * sendCancelledResult puts the cancelled marker under the result key and posts that bundle to
 * parentFragmentManager under the request key, where listeners for that key receive it.
 */
package app.login.flow

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Base fragment that reports a cancelled default app access request.
 */
internal abstract class AccessRequestFragment : Fragment() {
    fun sendCancelledResult() {
        val result = bundleOf(RESULT_KEY to RESULT_CANCELLED)
        parentFragmentManager.setFragmentResult(ACCESS_REQUEST_KEY, result)
    }

    companion object {
        private const val ACCESS_REQUEST_KEY = "defaultAppAccessRequestKey"
        private const val RESULT_KEY = "resultKey"
        private const val RESULT_CANCELLED = "resultCancelled"
    }
}
