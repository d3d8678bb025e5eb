/*
 * Shows a full-screen message about a deleted app instance: a title, a description and one action
 * whose click calls finishAffinity(). That call finishes this activity and every activity below it
 * in the task that shares its affinity. The screen capture guard is applied before the content is
 * built.
 */
package com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view

import infoconfig.Action
import infoconfig.ViewConfig
import jalranix.JalraNixActivity
import app.cardtoken.ScreenDependencyProvider
import com.albedor.tpmw.authentication.app.R
import security.preventCapturingScreen
import strings.string
import android.os.Bundle

internal class DeletedAppInstanceActivity : JalraNixActivity() {

    companion object {
        /** Extra intent flags the error handlers start this screen with: none. */
        const val NONE = 0

        /** The start value that CallbackAdapter's back handler reads. */
        @JvmField
        val stable: Int = NONE
    }

    /**
     * The provider object is passed as the lazy initializer, so it runs only on first read. With
     * LazyThreadSafetyMode.NONE there is no locking, so the value should be read from one thread
     * only.
     */
    @JvmField val dependency = lazy(LazyThreadSafetyMode.NONE, ScreenDependencyProvider(this, 14))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preventCapturingScreen { this }

        // There is no back or cancel handling here. The action button is the only exit this screen
        // wires up itself.
        showJalraNix(
            ViewConfig
                .builder()
                .title(string(R.string.auth_deletedAppInstance_title))
                .description(string(R.string.auth_deletedAppInstance_description))
                .action(
                    Action.builder()
                        .title(string(R.string.auth_deletedAppInstance_action))
                        .clickListener { finishAffinity() }
                        .build()
                )
                .build()
        )
    }
}
