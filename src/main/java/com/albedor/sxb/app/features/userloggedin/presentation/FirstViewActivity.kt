package com.albedor.sxb.app.features.userloggedin.presentation

import android.content.Context
import android.content.Intent
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity

/**
 * TPMW's first view: its launcher, which runs the launch steps (session check, login) before the
 * screen that the arguments name.
 */
internal object FirstViewActivity {

    fun newIntent(context: Context, firstViewArguments: FirstViewArguments, configuration: FirstViewConfiguration): Intent =
        Intent(context, LauncherActivity::class.java)
}

/** Where TPMW's first view leads. */
internal sealed class FirstViewArguments {
    class EnterPaymentDetails : FirstViewArguments()
}

/** How TPMW's first view is shown: the launcher's own defaults. */
internal class FirstViewConfiguration
