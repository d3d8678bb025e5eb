package com.albedor.sxb.app.features.common.util.customtab

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Fall back activity to show if no supported browser is found when trying to launch a custom tab.
 * Just display a toast to the user and close the activity.
 */
internal class BrowserNotFoundActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()

        // Application context lets the toast outlive this activity, which finishes right away.
        Toast.makeText(this.applicationContext, com.albedor.tpmw.core.app.presentation.R.string.core_customTab_noBrowserFound, Toast.LENGTH_SHORT).show()

        finish()
    }
}
