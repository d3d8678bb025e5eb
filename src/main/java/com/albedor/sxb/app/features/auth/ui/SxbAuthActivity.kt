/*
 * Extends the SDK's AuthActivity with this app's expiry and result screens. refresh replaces the
 * screen with the expiry notice in a new task. finishWithSuccess may store a preference flag and
 * starts two coroutines in lifecycleScope. The navigateTo methods show a result screen and then
 * call the base finishWithSuccess rather than this override, so finishing does not relaunch the
 * coroutines.
 */
package com.albedor.sxb.app.features.auth.ui

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import app.cardtoken.ScreenDependencyProvider
import app.events5.EventRelay
import app.enums2.ApprovalCoroutine
import app.enums2.ResponseSentCoroutine
import presentation.DependencyProvider
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthApprovalErrorInfoActivity
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthApprovalSuccessInfoActivity
import com.albedor.sxb.app.features.auth.ui.results.SxbAuthResponseSentInfoActivity
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implementation of the auth activity/screen using the TpMW SDK.
 */
class SxbAuthActivity : AuthActivity() {

    internal val lazyHelper by lazy { ScreenDependencyProvider(this, 13).invoke() as EventRelay }
    private var approvalJob: Job? = null
    private var sentJob: Job? = null
    private val sharedPrefs: SharedPreferences by lazy { DependencyProvider(this, 3).invoke() as SharedPreferences }

    override fun refresh() {
        // NEW_TASK together with MULTIPLE_TASK opens the notice in a task of its own, which
        // survives finishAndRemoveTask removing this one.
        startActivity(
            Intent(this, SxbAuthExpiredInfoActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK),
        )
        finishAndRemoveTask()
    }

    override fun finishWithSuccess() {
        // The second flag is written only when the first is already true, and commit stores it
        // synchronously before the jobs start.
        if (sharedPrefs.getBoolean("26d6a4e2-4276-42a2-a38e-77e8fc1c56c7", false)) {
            sharedPrefs.edit().putBoolean("7f43d31b-1485-4865-8661-b2ea03848944", true).commit()
        }
        // Cancelling the previous job first leaves at most one of each running if this is called
        // again.
        approvalJob?.cancel()
        approvalJob = lifecycleScope.launch { ApprovalCoroutine() }
        sentJob?.cancel()
        sentJob = lifecycleScope.launch { ResponseSentCoroutine() }
    }

    override fun onDestroy() {
        sentJob?.cancel()
        super.onDestroy()
    }

    fun navigateToResponseSent() {
        startActivity(
            Intent(
                this,
                SxbAuthResponseSentInfoActivity::class.java,
            ),
        )
        super.finishWithSuccess()
    }

    fun navigateToApprovalError(message: String) {
        val intent = Intent(this, SxbAuthApprovalErrorInfoActivity::class.java)
            .apply { putExtra("extra_message", message) }
        startActivity(intent)
        super.finishWithSuccess()
    }

    fun navigateToApprovalSuccess(message: String) {
        val intent = Intent(
            this,
            SxbAuthApprovalSuccessInfoActivity::class.java,
        ).apply { putExtra("extra_message", message) }
        startActivity(intent)
        super.finishWithSuccess()
    }

    companion object {
        /** The result the screen ends with unless it sets another; Java reads it as a static. */
        const val defaultResult = android.app.Activity.RESULT_CANCELED
    }
}
