/*
 * Reads the shared AuthState under a lock on the AuthState class and starts LauncherActivity in a
 * new task only when the state is null, REQUIRED or INSECURE. When authentication is in progress
 * or finished it starts nothing, and in every case it finishes right away so it never stays on
 * screen.
 */
package com.albedor.sxb.app.features.openapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session3.AuthState
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity

/**
 * Invisible activity which, depending on the current [AuthState], starts [LauncherActivity] and then
 * finishes immediately.
 */
class SxbOpenAppTransparentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val state = synchronized(AuthState::class.java) { AuthState.state }
        when (state) {
            null,
            AuthState.REQUIRED,
            AuthState.INSECURE -> {
                val launcher = Intent(this, LauncherActivity::class.java).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.putExtra("KEY_LAUNCH_TYPE", "LAUNCH_APP_ONLY")
                }
                startActivity(launcher)
            }
            AuthState.IN_PROGRESS,
            AuthState.FINISHED -> {
            }
        }
        // Runs after either branch, so the activity closes whether or not the launcher was
        // started.
        finish()
    }
}
